/*
 * Supplies the LayoutInflater for the captured Context as a zero-argument Kotlin function, so the
 * adapter's lazy delegate can build it on first use.
 */
package dorsaren;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AZ$InflaterProvider extends Lambda<LayoutInflater> implements Function0<LayoutInflater> {
    public final Context $context;

    public AZ$InflaterProvider(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final LayoutInflater invoke() {
        return LayoutInflater.from(this.$context);
    }
}
