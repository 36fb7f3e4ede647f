package app.core2;

import android.content.Context;
import android.os.Handler;

import com.chartboost_helium.sdk.impl.d6;

import app.impression.Impression;
import app.sdk.MediationManager;

/**
 * Web-view protocol of an ad whose markup came with it; pages load relative to the ad's own base
 * URL when it has one.
 */
public class BannerSize extends WebViewProtocol {
    public final ViewTracker viewTracker;
    public final String adBaseUrl;

    public BannerSize(Context context, Impression impression, Handler handler, ImpressionUiManager uiManager,
            ImpressionHost host, FileCache fileCache, AdUnitRenderer renderer, ViewTracker viewTracker,
            String adBaseUrl, MediationManager mediationManager) {
        super(context, impression, handler, uiManager, fileCache, host, impression.requestQueue, renderer,
                mediationManager);
        this.viewTracker = viewTracker;
        this.adBaseUrl = adBaseUrl;
    }

    /** Height of the shown view in pixels, or -1 before it is laid out. */
    public int getSize() {
        d6 holder = getWebViewHolder();
        return holder == null || holder.getHeight() == 0 ? -1 : holder.getHeight();
    }

    @Override
    public d6 createWebViewHolder(Context context, ViewConfig viewConfig) {
        String base = StringValidator.getInstance().isEmpty(adBaseUrl) ? baseUrl : adBaseUrl;
        return new d6(context, this, html, base);
    }

    @Override
    public void display() {
        impression.status = ImpressionState.LOADED;
        uiManager.queueDisplayView(impression);
    }
}
