package com.chartboost_helium.sdk.impl;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.impression.Impression;

/**
 * Full-screen container of the impression being shown.
 */
public class d4 extends FrameLayout {
    private Impression impression;

    public d4(Context context, Impression impression) {
        super(context);
        this.impression = impression;
    }

    /** The view of the impression's content. */
    public View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public Impression getImpression() {
        return impression;
    }

    /** True while the container holds an impression. */
    public boolean OooO0O0() {
        return impression != null;
    }

    /** Lets go of the impression. */
    public void OooO00o() {
        impression = null;
    }
}
