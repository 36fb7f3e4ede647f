/*
 * Zero-argument Kotlin function that returns LayoutInflater.from for the captured Context, used as
 * the initializer of the adapter's lazy inflater.
 */
package dorsaren;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CQ$InflaterProvider extends Lambda<LayoutInflater> implements Function0<LayoutInflater> {
    public final Context $context;

    public CQ$InflaterProvider(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final LayoutInflater invoke() {
        return LayoutInflater.from(this.$context);
    }
}
