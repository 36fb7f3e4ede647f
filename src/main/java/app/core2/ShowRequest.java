/*
 * POST request reporting a shown ad to host() plus the endpoint, with trackingData's app_id as its
 * token. The constructor copies every trackingData key into the JSON params, then adds ad_id,
 * location and, when non-negative, banner_size. Answers go to the optional Callback.
 */
package app.core2;

import org.json.JSONObject;

import java.util.Iterator;

import app.impression.ImpressionError;

/**
 * Tells the ad server that an ad was shown, with the tracking data of the SDK.
 */
public class ShowRequest extends Request {
    public final Callback callback;

    /** Hears the ad server's answer to a show event. */
    public interface Callback {
        void onRequestSuccess(ShowRequest request, JSONObject response);

        void onRequestFailed(ShowRequest request, ImpressionError error);
    }

    public ShowRequest(String endpoint, JSONObject trackingData, ShowEventBody body, Callback callback) {
        // No cache file is given, so the answer body is read into memory and parsed as JSON.
        super(host(), endpoint, trackingData == null ? "" : trackingData.optString("app_id"), Priority2.NORMAL, null);
        this.callback = callback;
        if (trackingData != null) {
            for (Iterator<String> keys = trackingData.keys(); keys.hasNext(); ) {
                String key = keys.next();
                addParam(key, trackingData.opt(key));
            }
        }
        addParam("ad_id", body.adId);
        addParam("location", body.location);
        // A negative bannerSize leaves banner_size out of the request, while 0 is still sent.
        if (body.bannerSize >= 0) {
            addParam("banner_size", body.bannerSize);
        }
    }

    @Override
    public void onSuccess(JSONObject value, RawResponse response) {
        // With a null callback the server's answer is dropped.
        if (callback != null) {
            callback.onRequestSuccess(this, value);
        }
    }

    @Override
    public void onError(ImpressionError error, RawResponse response) {
        // Also receives non-2xx statuses and exhausted retries, as RequestTask turns both into
        // errors.
        if (callback != null) {
            callback.onRequestFailed(this, error);
        }
    }
}
