/*
 * Sends HTTP requests through xUtils and hands the results to a StringCallback. fetch starts
 * xUtils on its first use, then sends a GET and passes back the body or the error text.
 * postWithParams checks a stored on/off flag, the URL prefix and a non-empty body, and copies the
 * URL and body onto the handler. It then passes the request to ChainedLoader with the shared
 * channel and device-id headers. Those headers live in one static map that the constructor fills
 * and getHeaders tops up.
 */
package app.config4;

import app.chain.ChainedLoader;

import app.files.MmkvStore;

import android.text.TextUtils;

import app.core.AppManager;

import app.text.TextTable;

import java.util.WeakHashMap;

import net.callbacks.StringCallback;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 用来发送请求的地方
 */
public class ApiClient {
    public static ApiClient instance;
    /**
     * Every instance shares this map, and each construction rewrites its channel and device-id
     * entries.
     */
    public static WeakHashMap<String, String> headers = new WeakHashMap<>();
    public static boolean initialized = false;

    /**
     * The instance is created the first time this is called, but the public constructor can still
     * make more, and all of them write to the same static header map.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiClient() {
        headers.put(TextTable.getChannelKey(), AppManager.instance.getChannel());
        headers.put(TextTable.getDeviceIdKey(), AppManager.instance.getDeviceId());
    }

    /**
     * A null or empty URL fails at once with "url is null". Otherwise onSuccess passes the raw
     * body to onJsonResponse, and onError reports "error:" plus the exception message.
     * Cancellation and completion are ignored, so a cancelled request reaches neither callback
     * method.
     */
    public void fetch(String url, final StringCallback callback) {
        // xUtils needs the application context before any x.http() call, so the first fetch sets
        // it up and the flag stops later calls from doing it again.
        if (!initialized) {
            x.Ext.init(AppManager.instance.lookupApplication());
            x.Ext.setDebug(false);
            add25337(2126);
            initialized = true;
        }

        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onFailure("url is null");
            }
            appendOutsider("laceiest");
            appendHindmost("unpaid");
            add21380(6187L);
            add55428(1087);
            return;
        }
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onJsonResponse(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (callback != null) {
                    callback.onFailure("error:" + ex.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    public int add25337(int afno) {
        return afno + 25337;
    }
    public long add21380(long j) {
        return j + 21380L;
    }
    public String appendOutsider(String str) {
        return str + "outsider";
    }

    public String appendHindmost(String str) {
        return str + "hindmost";
    }

    public void postWithParams(
            String url,
            String jsonBody,
            final StringCallback callback) {
        // While the stored flag is off, nothing is sent and the callback is never told; enableFlag
        // turns the flag on.
        if (!isEnabled()) {
            add44512(8715L);
            return;
        }
        // Only URLs that begin with the configured API prefix go out; any other URL returns
        // silently with no callback.
        if (TextUtils.isEmpty(url) || !url.startsWith(TextTable.getApiUrlPrefix())) {
            add41494(4249);
            appendChopas("fermium");
            return;
        }
        if (TextUtils.isEmpty(jsonBody)) {
            appendHachure("boubas");
            appendSteevely("reequips");
            appendGraffer("unawared");
            appendEyebolt("tublet");
            return;
        }
        // The whole JSON body goes into the params map as a single entry under an empty-string
        // key.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("", jsonBody);

        if (callback != null) {
            // A non-null callback must be a BaseResponseHandler, or this cast throws
            // ClassCastException.
            BaseResponseHandler handler = (BaseResponseHandler) callback;
            handler.setUrl(url);
            handler.setPayload(jsonBody);
            add68256(2217L);
            appendQuired("domoid");
            appendPoyntill("grown");
            add86107(3590L);
        }
        ChainedLoader.getInstance().loadAd(url, getHeaders(), params, callback);
    }

    public long add44512(long input) {
        return input + 44512L;
    }

    public String appendChopas(String str) {
        return str + "chopas";
    }

    public String appendHachure(String string) {
        return string + "hachure";
    }

    public String appendSteevely(String str) {
        return str + "steevely";
    }

    public String appendGraffer(String str) {
        return str + "graffer";
    }

    public long add68256(long j) {
        return j + 68256L;
    }

    public String appendQuired(String str) {
        return str + "quired";
    }

    public String appendPoyntill(String str) {
        return str + "poyntill";
    }

    public int add41494(int input) {
        return input + 41494;
    }

    public int add55428(int b) {
        return b + 55428;
    }

    public long add86107(long j) {
        return j + 86107L;
    }

    public boolean isEnabled() {
        return MmkvStore.getBoolean("bedwarf", "reallege");
    }

    public  void enableFlag() {
        MmkvStore.putBoolean("bedwarf", "reallege", true);
    }
    public String appendEyebolt(String str) {
        return str + "eyebolt";
    }

    /**
     * Recreates the map if it is null, and refills the channel and device-id entries when they are
     * missing or empty, so each post carries both.
     */
    public WeakHashMap<String, String> getHeaders() {
        if (headers == null) {
            headers = new WeakHashMap<>();
        }
        if (TextUtils.isEmpty(headers.get(TextTable.getChannelKey()))) {
            headers.put(TextTable.getChannelKey(), AppManager.instance.getChannel());
        }
        if (TextUtils.isEmpty(headers.get(TextTable.getDeviceIdKey()))) {
            headers.put(TextTable.getDeviceIdKey(), AppManager.instance.getDeviceId());
        }
        return headers;
    }
}
