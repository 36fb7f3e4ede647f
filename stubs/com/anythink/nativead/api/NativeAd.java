// Stand-in for the AnyThink SDK native ad (com.anythink.nativead.api.NativeAd): no network.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

/**
 * Once prepared, the ad reports an impression each time its container is attached to a window, a
 * click when a listed view (or, with none listed, the container) is tapped, and a close when the
 * close view is tapped. An express ad draws its title itself when rendered without a view.
 */
public class NativeAd {

    final ATAdInfo info;
    private final boolean express;
    private final ATNativeMaterial material = new ATNativeMaterial();
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(ATAdInfo info, boolean express) {
        this.info = info;
        this.express = express;
    }

    public boolean isNativeExpress() {
        return express;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void destory() {
        eventListener = null;
        dislikeListener = null;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        if (selfRenderView == null) {
            TextView title = new TextView(view.getContext());
            title.setText(material.getTitle());
            view.addView(title);
        }
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        View.OnClickListener click = v -> {
            if (eventListener != null) {
                eventListener.onAdClicked(view, info);
            }
        };
        if (prepareInfo.getClickViewList() == null || prepareInfo.getClickViewList().isEmpty()) {
            view.setOnClickListener(click);
        } else {
            for (View clickView : prepareInfo.getClickViewList()) {
                if (clickView != null) {
                    clickView.setOnClickListener(click);
                }
            }
        }
        if (prepareInfo.getCloseView() != null) {
            prepareInfo.getCloseView().setOnClickListener(v -> {
                if (dislikeListener != null) {
                    dislikeListener.onAdCloseButtonClick(view, info);
                }
            });
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (eventListener != null) {
                    eventListener.onAdImpressed(view, info);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        if (view.isAttachedToWindow() && eventListener != null) {
            ATSDK.post(() -> eventListener.onAdImpressed(view, info));
        }
    }
}
