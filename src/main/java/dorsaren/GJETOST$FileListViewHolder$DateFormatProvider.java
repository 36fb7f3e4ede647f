/*
 * Zero-argument Kotlin function that builds a new SimpleDateFormat with the pattern yyyy/MM/dd
 * HH:mm in Locale.US; a single stateless INSTANCE is enough because each invoke() returns a fresh
 * formatter.
 */
package dorsaren;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GJETOST$FileListViewHolder$DateFormatProvider extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final GJETOST$FileListViewHolder$DateFormatProvider INSTANCE = new GJETOST$FileListViewHolder$DateFormatProvider();

    public GJETOST$FileListViewHolder$DateFormatProvider() {
        super(0);
    }

    @Override
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
    }
}
