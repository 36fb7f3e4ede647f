// Stand-in for the Chartboost (Helium) SDK's ad web view (com.chartboost_helium.sdk.impl.m1): a plain WebView.
package com.chartboost_helium.sdk.impl;

import android.content.Context;
import android.webkit.WebView;

public class m1 extends WebView {

    public m1(Context context) {
        super(context);
    }
}
