/*
 * Web-view protocol for a full-screen impression. createWebViewHolder wraps the inherited html and
 * baseUrl, with this protocol, in a d6, and display queues the impression on the UI manager.
 */
package app.core2;

import android.content.Context;
import android.os.Handler;

import com.chartboost_helium.sdk.impl.d6;

import app.impression.Impression;
import app.sdk.MediationManager;

/**
 * Web-view protocol of a full-screen ad built from its template.
 */
public class ProgressJob extends WebViewProtocol {

    public ProgressJob(Context context, Impression impression, FileCache fileCache, RequestQueue requestQueue,
            Handler handler, ImpressionUiManager uiManager, ImpressionHost host, AdUnitRenderer renderer,
            MediationManager mediationManager) {
        // The superclass takes the same parts in a different order, so a change to either
        // parameter list must keep this mapping.
        super(context, impression, handler, uiManager, fileCache, host, requestQueue, renderer, mediationManager);
    }

    @Override
    public d6 createWebViewHolder(Context context, ViewConfig viewConfig) {
        return new d6(context, this, html, baseUrl);
    }

    @Override
    public void display() {
        // The status is set before queueing, so the UI manager receives the impression already
        // marked LOADED.
        impression.status = ImpressionState.LOADED;
        uiManager.queueDisplayView(impression);
    }
}
