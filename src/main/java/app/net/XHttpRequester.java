/*
 * Sends every request as an asynchronous form POST, whether it comes through loadAd or showAd.
 * Parameters become form fields, headers with a name and a value are set on the request, and
 * OkHttp enqueues the call. The response text is read on OkHttp's worker thread. The callback then
 * runs through a main-looper handler: it gets the body on a 2xx code, and otherwise onFailure with
 * the code or the error message.
 */
package app.net;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import events.AdEventListener2;
import net.callbacks.StringCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The HTTP link at the end of ChainedLoader: posts the parameters as a form to the given address
 * with the given headers, and hands the answer text to the callback on the main thread.
 */
public class XHttpRequester implements AdEventListener2 {

    private final Application application;
    /**
     * One client for all calls of this requester, so its connection pool and dispatcher threads
     * are shared.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Every callback invocation is posted through this handler, so callers always hear back on the
     * main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public XHttpRequester(Application application) {
        this.application = application;
    }

    @Override
    public void loadAd(String url, WeakHashMap<String, String> headers, WeakHashMap<String, Object> params, StringCallback callback) {
        // Loading and showing take the same path; nothing here tells the two requests apart.
        post(url, headers, params, callback);
    }

    @Override
    public void showAd(String url, WeakHashMap<String, String> headers, WeakHashMap<String, Object> params, StringCallback callback) {
        post(url, headers, params, callback);
    }

    private void post(String url, Map<String, String> headers, Map<String, Object> params, final StringCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // String.valueOf turns a null value into the text "null" and any other object into
                // its toString.
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        Request.Builder builder;
        try {
            // Request.Builder.url throws IllegalArgumentException for a URL it can't parse as http
            // or https; catching it reports the failure through the callback instead of throwing
            // to the caller.
            builder = new Request.Builder().url(url).post(form.build());
        } catch (IllegalArgumentException e) {
            if (callback != null) {
                // Posted rather than called directly, so even this early failure arrives later on
                // the main thread, like the network results.
                mainHandler.post(() -> callback.onFailure(e.getMessage()));
            }
            return;
        }
        if (headers != null) {
            // HTTP has no header without a name, so one whose name is empty is not sent.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey() != null && !entry.getKey().isEmpty() && entry.getValue() != null) {
                    // header replaces any earlier value under the same name rather than adding a
                    // second one.
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback == null) {
                    return;
                }
                // IOException.getMessage may be null, so the callback can get a null failure text.
                mainHandler.post(() -> callback.onFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully here, on OkHttp's thread, because the main-thread
                // callback must not do network I/O and the body can't be read after close.
                final String text = response.body() == null ? "" : response.body().string();
                final int code = response.code();
                response.close();
                // Reports are posted without a callback; their answer is not read.
                if (callback == null) {
                    return;
                }
                // isSuccessful only reads the stored code, so calling it after close works; for
                // example, a 404 reaches the callback as onFailure("404").
                if (response.isSuccessful()) {
                    mainHandler.post(() -> callback.onJsonResponse(text));
                } else {
                    mainHandler.post(() -> callback.onFailure(String.valueOf(code)));
                }
            }
        });
    }
}
