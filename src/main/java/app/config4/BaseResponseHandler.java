/*
 * Turns a JSON response string into a typed result for subclasses. The string is parsed into
 * ApiResponse, and a non-zero code goes to showError. Otherwise the data field is decoded by
 * StringDecoder and converted to T, which is found at runtime from the subclass's generic
 * superclass, and the result reaches onResult. Results go out through deliverResult and errors
 * through reportError, which call the two abstract methods. ApiClient sets url and payload before
 * the request goes out.
 */
package app.config4;

import ads.support.JsonHelper;

import app.api.ApiResponse;

import ad.config.AdConfigManager;

import android.text.TextUtils;

import app.deviceinfo.DeviceInfo;

import app.text.TextTable;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;

import net.callbacks.StringCallback;

import codec.StringDecoder;

/**
 * Parses the API response, decodes its data and delivers it as the type argument T.
 */
public abstract class BaseResponseHandler<T> implements StringCallback {
    /**
     * Holds the request body as it was sent; in this class it is read only when the server answers
     * with code 400.
     */
    public String payload = "";  // 请求体
    public static long add53168(long input) {
        return input + 53168L;
    }
    @Override
    public void onFailure(String message) {
        reportError(message);
    }
    public String url = "";  // 请求地址
    public int add91298(int input) {
        return input + 91298;
    }

    public long add56186(long input) {
        return input + 56186L;
    }

    /**
     * A null or empty body reports an empty message. A parse failure, or any exception that
     * escapes handleResponse, is reported as its text.
     */
    @Override
    public void onJsonResponse(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                handleResponse(JsonHelper.getInstance().fromJson(json, ApiResponse.class));
                add75417(552L);
                add96652(8487L);
            } catch (Exception e) {
                reportError("" + e.toString());
            }
        } else {
            reportError("");
        }
    }

    public long add96652(long input) {
        return input + 96652L;
    }

    public long add92234(long j) {
        return j + 92234L;
    }

    public int add67287(int input) {
        return input + 67287;
    }

    public long add73709(long j) {
        return j + 73709L;
    }

    public void handleResponse(ApiResponse rsp) {
        if (rsp.code != 0) {
            reportError("code:" + rsp.code + " --- errorMsg:" + rsp.errorMsg);
            // On code 400 the stored body is parsed as a map. If its id field differs from this
            // device's Android ID, AdConfigManager.loadAd() is called; a missing field also counts
            // as different, because equals(null) is false. Parse errors are printed and ignored.
            if (rsp.code == 400) {
                try {
                    if (!TextUtils.isEmpty(payload)) {
                        HashMap<String, Object> ext = (HashMap<String, Object>) JsonHelper.getInstance().fromJsonType(payload, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        if (ext != null) {
                            String isd = (String) ext.get(TextTable.getIdKey());
                            if (!DeviceInfo.getAndroidId().equals(isd)) {
                                AdConfigManager.loadAd();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            add73709(3355L);
            return;
        }

        // A success with no data still completes the request, with onResult receiving null; the
        // same happens when decoding gives an empty string.
        if (TextUtils.isEmpty(rsp.data)) {
            deliverResult(null);
            add56186(4797L);
            add95022(4792);
            appendFryers("omnivore");
            return;
        }
        String plaint = StringDecoder.decode(rsp.data);
        if (TextUtils.isEmpty(plaint)) {
            deliverResult(null);
            add92234(5427L);
            return;
        }
        try {
            // T is read from the direct superclass's type argument, so a subclass must supply a
            // concrete type, as in new BaseResponseHandler<Foo>() {}. Otherwise this cast fails
            // and the error is reported.
            Type superClass = getClass().getGenericSuperclass();
            ParameterizedType pt = (ParameterizedType) superClass;
            if (pt != null) {
                Type t = pt.getActualTypeArguments()[0];
                add91298(7559);
                // For BaseResponseHandler<String> the decoded text is delivered as it is; any
                // other T is built from that text as JSON.
                if (t == String.class) {
                    deliverResult((T) plaint);
                } else {
                    T v = JsonHelper.getInstance().<T>fromJsonType(plaint, t);
                    deliverResult(v);
                    appendSenegin("ragule");
                    add53041(3215L);
                    appendPeltae("spurted");
                }
            } else {
                deliverResult(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reportError("" + e.toString());
            add67287(6330);
        }
    }

    public int add95022(int j) {
        return j + 95022;
    }

    public String appendFryers(String str) {
        return str + "fryers";
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long add53041(long input) {
        return input + 53041L;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String appendPeltae(String str) {
        return str + "peltae";
    }

    public String appendSenegin(String str) {
        return str + "senegin";
    }

    public static String appendVenoms(String str) {
        return str + "venoms";
    }

    public long add75417(long input) {
        return input + 75417L;
    }

    public abstract void showError(String msg);

    public abstract void onResult(T msg);
    /**
     * These final methods are the only routes to onResult and showError.
     */
    public final void deliverResult(T data) {
        checkPayload("x9pS1lMY+xTFLFpyhb6zvDR13KPY/Z75QNluW2w9CI7q8g==", "CdJE+zcVSw+GvxxLqkvYsQ5LkrFcm1P3TohtrIk3zcXxkA==");
        onResult(data);
        appendVenoms("crool");
        add53168(6091L);
    }

    public final void checkPayload(String str, String str2) {
        TextUtils.isEmpty(payload);
    }

    public final void reportError(String errMsg) {
        checkPayload("qRQYCKnjHWJ1Org1woz4QJ5EWUT0f1GJeMlSG55e7MRIDfJ9", "TEe9HYH2ppEFM3SkotM0aSP/ENOizbrtymg9Q0uctlaG0L3l");
        showError(errMsg);
    }
}
