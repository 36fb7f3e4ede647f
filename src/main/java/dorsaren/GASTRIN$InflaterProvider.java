/*
 * Zero-argument Kotlin function returning LayoutInflater.from for the captured Context; it is the
 * initializer handed to the adapter's lazy inflater delegate.
 */
package dorsaren;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GASTRIN$InflaterProvider extends Lambda<LayoutInflater> implements Function0<LayoutInflater> {
    public final Context $context;

    public GASTRIN$InflaterProvider(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final LayoutInflater invoke() {
        return LayoutInflater.from(this.$context);
    }
}
