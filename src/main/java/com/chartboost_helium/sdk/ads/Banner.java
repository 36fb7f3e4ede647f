/*
 * Banner view that keeps its location, size and callback, and hands loading and showing to a
 * controller made from the mediation manager. The first call to cache or show creates that
 * controller and applies its layout params to this view. Later calls reuse the same controller.
 * Each call passes this view and the callback, so the results reach the caller.
 */
package com.chartboost_helium.sdk.ads;

import android.content.Context;
import android.widget.FrameLayout;

import app.ad.Ad2;
import app.callbacks.BannerCallback;
import app.core2.AdUnitFactory;
import app.core2.BannerCache;
import app.sdk.MediationManager;

/**
 * Banner ad view for one location, of a fixed size in dp; the ad is shown inside it.
 */
public class Banner extends FrameLayout implements Ad2 {
    private final String location;
    private final int bannerWidth;
    private final int bannerHeight;
    private final BannerCallback callback;
    private final MediationManager mediation;
    private BannerCache controller;

    public Banner(Context context, String location, int bannerWidth, int bannerHeight, BannerCallback callback,
            MediationManager mediation) {
        super(context);
        this.location = location;
        this.bannerWidth = bannerWidth;
        this.bannerHeight = bannerHeight;
        this.callback = callback;
        this.mediation = mediation;
    }

    @Override
    public String getLocation() {
        return location;
    }

    public int getBannerWidth() {
        return bannerWidth;
    }

    public int getBannerHeight() {
        return bannerHeight;
    }

    /**
     * The controller is created on first use, not in the constructor, so a Banner that is never
     * cached or shown never creates one.
     */
    private BannerCache controller() {
        if (controller == null) {
            controller = AdUnitFactory.Companion.createBannerController(mediation);
            controller.applyLayoutParams(this);
        }
        return controller;
    }

    /** Loads an ad for this banner. */
    public void cache() {
        controller().cacheBanner(this, callback);
    }

    @Override
    public void show() {
        controller().showBanner(this, callback);
    }
}
