package wd;

import android.content.Context;
import android.view.LayoutInflater;

import functions.OooO00o_2;

import o00O0000.o0OoOo0_2;

public final class InflaterSupplier extends o0OoOo0_2<LayoutInflater> implements OooO00o_2<LayoutInflater> {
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
