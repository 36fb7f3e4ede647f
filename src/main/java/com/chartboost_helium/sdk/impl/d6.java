package com.chartboost_helium.sdk.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.core2.ScreenOrientation;
import app.core2.WebViewProtocol;
import app.impression.Impression;
import sdk.utils.AppUtils;

/**
 * Holder of an ad's web view and its close button. The web view reports loading to the protocol's
 * listener, a tapped link counts as the ad's click and the close button closes the ad.
 */
public class d6 extends RelativeLayout {
    /** The ad's web view. */
    public m1 OooO0oO;
    /** The close button. */
    public View OooO0oo;
    /** The view of the ad's content, the web view while it is shown. */
    public View OooO;
    /** Orientation the holder was laid out for. */
    public ScreenOrientation OooO0o;

    public d6(Context context, final WebViewProtocol protocol, String html, String baseUrl) {
        super(context);
        setBackgroundColor(Color.BLACK);
        OooO0oO = new m1(context);
        OooO0oO.getSettings().setJavaScriptEnabled(true);
        OooO0oO.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                protocol.eventListener.onPageLoaded();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    protocol.eventListener.onFailed(String.valueOf(error.getDescription()));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return protocol.impression.tryHandleClick(null, null);
            }
        });
        addView(OooO0oO, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        OooO = OooO0oO;
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> protocol.handleBackPressed());
        LayoutParams closeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        closeParams.addRule(ALIGN_PARENT_TOP);
        closeParams.addRule(ALIGN_PARENT_END);
        addView(close, closeParams);
        OooO0oo = close;
        OooO0o = AppUtils.getCurrentOrientation(context);
        protocol.eventListener.onLoadStarted();
        protocol.eventListener.onLoadTimerStart();
        OooO0oO.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
    }

    /** Lays the holder out again for the current orientation. */
    public void OooO0O0(boolean animate, Impression impression) {
        OooO0o = AppUtils.getCurrentOrientation(getContext());
        requestLayout();
    }

    /** Lets go of the holder's views. */
    public void OooO00o() {
        removeAllViews();
        OooO = null;
    }
}
