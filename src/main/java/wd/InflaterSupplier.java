/*
 * Kotlin zero-argument function that returns a LayoutInflater for the stored context. The 0 passed
 * to Lambda declares that arity, and StorageMenuAdapter wraps it in a lazy delegate.
 */
package wd;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InflaterSupplier extends Lambda<LayoutInflater> implements Function0<LayoutInflater> {
    public final Context context;

    @Override
    public final LayoutInflater invoke() {
        return LayoutInflater.from(this.context);
    }

    public InflaterSupplier(Context context) {
        super(0);
        this.context = context;
    }
}
