package wd;

import android.content.Context;
import android.view.LayoutInflater;

import function.AbstractLambda;
import function.Producer;

/**
 * Makes a LayoutInflater from the stored context; each invoke asks LayoutInflater.from again.
 */
public final class InflaterSupplier extends AbstractLambda<LayoutInflater> implements Producer<LayoutInflater> {
    public final Context context;

    @Override
    public final LayoutInflater invoke() {
        return LayoutInflater.from(context);
    }

    public InflaterSupplier(Context context) {
        super(0);
        this.context = context;
    }
}
