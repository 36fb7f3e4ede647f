/*
 * Builds a flat map of report fields, serialises it to JSON with JsonHelper, encodes it with
 * StringDecoder and hands it to ChainedLoader with the runtime API address and headers. Both
 * public methods end in the shared post step. report passes no callback, so its outcome is
 * dropped, while upload turns the parsed response into success or an error code with a message. No
 * retry or queueing happens here: a missing address or a failed request is reported once, or not
 * at all when there is no callback.
 */
package ads.support;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import app.chain.ChainedLoader;
import app.config2.RuntimeConfig;
import app.model2.AdConfigResponse;
import app.model2.BaseResponse;
import callback.StatusCallback;
import codec.StringDecoder;
import net.callbacks.JsonResponseHandler;

/**
 * Posts ad report events and collected report logs to the API address, the JSON body encoded under
 * the empty parameter name like the app's other requests.
 */
public class ReportSender {

    /**
     * Sends one event for the unit; the answer is not waited for.
     */
    public static void report(String tag, AdConfigResponse.AdUnit unit, String adSource, String event, String detail) {
        Map<String, Object> body = new HashMap<>();
        body.put("tag", tag);
        body.put("event", event);
        body.put("source", adSource);
        body.put("detail", detail);
        // A null unit still sends the report, only without the unitId and placementId keys.
        if (unit != null) {
            body.put("unitId", unit.getUnitId());
            body.put("placementId", unit.getPlacementId());
        }
        // A null callback makes post fire and forget: both its early exit and its response
        // handlers skip any notification.
        post(body, null);
    }

    /**
     * Sends the report logs as JSON; the callback hears whether the server took them.
     */
    public static void upload(String event, AdConfigResponse.AdUnit unit, String adSource, String status,
                              String reports, StatusCallback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("event", event);
        body.put("source", adSource);
        body.put("status", status);
        body.put("reports", reports);
        if (unit != null) {
            body.put("unitId", unit.getUnitId());
            body.put("placementId", unit.getPlacementId());
        }
        post(body, callback);
    }

    private static void post(Map<String, Object> body, final StatusCallback callback) {
        // The address is checked before any encoding. With none configured, nothing is sent, a
        // callback hears code "-1" with an empty message, and report calls end silently.
        if (TextUtils.isEmpty(RuntimeConfig.INSTANCE.getApiUrl())) {
            if (callback != null) {
                callback.onError("-1", "");
            }
            return;
        }
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // The whole body travels as one encoded JSON string under a single key, so adding a field
        // only means putting it into the map above.
        params.put("", StringDecoder.encode(JsonHelper.getInstance().toJson(body)));
        ChainedLoader.getInstance().loadAd(RuntimeConfig.INSTANCE.getApiUrl(), RuntimeConfig.INSTANCE.buildHeaders(),
                params, new JsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onParsed(BaseResponse response) {
                        // Without a callback the parsed answer is ignored, which is the case for
                        // every report call.
                        if (callback == null) {
                            return;
                        }
                        // Only result code 0 counts as success. A null response gives "-1" with an
                        // empty message, and any other code is passed on as its decimal text with
                        // the server message, for example code 5 becomes "5".
                        if (response != null && response.getResCode() == 0) {
                            callback.onSuccess();
                        } else {
                            callback.onError(response == null ? "-1" : String.valueOf(response.getResCode()),
                                    response == null ? "" : response.getMsg());
                        }
                    }

                    @Override
                    public void onRawFailure(String error) {
                        // A transport or parse failure also maps to "-1", but keeps the loader's
                        // error text as the message.
                        if (callback != null) {
                            callback.onError("-1", error);
                        }
                    }
                });
    }
}
