package app.core2;

import android.content.Context;

import com.chartboost_helium.sdk.impl.m1;

/**
 * Makes the web views impressions are shown in.
 */
public class WebViewProvider {
    public m1 create(Context context) {
        return new m1(context);
    }
}
