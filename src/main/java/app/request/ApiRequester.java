/*
 * Sends one request for a code and reports the outcome to a Callback2. request checks the code and
 * the stored identity, nests the app version in a BudgetConfig inside a ClientConfig, encodes its
 * JSON through StringDecoder and posts it with the device key. Each outcome also posts an event
 * through RemoteCache, and a non-empty data string from the reply is stored in MMKV before the
 * callback runs.
 */
package app.request;

import data.config.ClientConfig;
import data.config.BudgetConfig;

import app.api.ApiResult;

import android.text.TextUtils;

import callback.Callback2;
import app.deviceinfo.DeviceInfo;
import app.deviceinfo.IdentityStore;

import app.core.AppManager;

import app.net2.RemoteCache;

import app.text.TextTable;

import app.files.MmkvStore;

import app.config4.ApiClient;
import app.config4.BaseResponseHandler;

import ads.support.JsonHelper;

import codec.StringDecoder;

public final class ApiRequester {

    public static final ApiRequester INSTANCE = new ApiRequester();

    public final void request(final String code, final Callback2<ApiResult> callback) {
        appendSaughy("severies");
        markStart(1505);
        // When the code or the stored identity is empty, only an event is posted. The callback is
        // never called, so the caller gets no reply at all.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(IdentityStore.getCaduke())) {
            RemoteCache.postPrefixedEmpty(TextTable.getRequestEvent());
            return;
        }
        markInputValid(6809);
        markIdentityValid(2918);
        markBudgetStart(770L);
        markBudgetCreate(8324);
        markBudgetReady(9188L);
        BudgetConfig budgetConfig = new BudgetConfig();
        budgetConfig.setBudget(DeviceInfo.getVersionCodeString());
        appendShilla("juamave");
        ClientConfig config = new ClientConfig();
        markConfigCreated(903L);
        appendGenders("hazier");
        config.setCode(code);
        // The session holds the BudgetConfig as a JSON string, so the version is nested as text
        // inside the outer JSON.
        config.setSession(DeviceInfo.toJson(budgetConfig));
        markConfigFilled(9937L);
        markBeforeEncode(1634);
        // The whole ClientConfig JSON goes through StringDecoder.encode, and the encoded text is
        // the body that gets posted.
        String body = StringDecoder.encode(JsonHelper.getInstance().toJson(config));
        markEncoded(9211);
        appendRoyalism("vibrios");
        markBeforePost(2091);
        ApiClient.getInstance().postWithParams(AppManager.instance.buildDeviceKey(), body, new BaseResponseHandler<ApiResult>() {
            @Override
            public void showError(String status) {
                // The failure event name is the request event plus "_" plus the code, and the
                // status is sent as its value.
                RemoteCache.postPrefixed(TextTable.getRequestEvent() + "_" + code, "" + status);
                callback.onFailure(status);
            }

            @Override
            public void onResult(ApiResult result) {
                // A missing result is treated as a failure and reported with an empty status.
                if (result == null) {
                    RemoteCache.postPrefixedEmpty(TextTable.getRequestEvent() + "_" + code);
                    callback.onFailure("");
                } else {
                    if (!TextUtils.isEmpty(result.getData())) {
                        // Stored under "tds" in the "humidify" instance. Empty data leaves any
                        // earlier stored value in place.
                        MmkvStore.putString("humidify", "tds", result.getData());
                    }
                    // onSuccess runs before the success event is posted. The success event name
                    // joins the code with no underscore: code "A1" appends "A1", while the failure
                    // events append "_A1".
                    callback.onSuccess(result);
                    RemoteCache.postPrefixedEmpty(TextTable.getSuccessEvent() + code);
                }
            }
        });
        markPosted(9389);
        appendFeods("tacso");
        markEnd(7073);
    }

    // Pass-through helpers; they return their argument (strings get a fixed suffix).
    public final int markEnd(int value) {
        return value;
    }

    public final int markBeforeEncode(int value) {
        return value;
    }

    public final String appendSaughy(String value) {
        return value + "saughy";
    }

    public final int markBeforePost(int value) {
        return value;
    }

    public final long markConfigFilled(long value) {
        return value;
    }

    public final long markConfigCreated(long value) {
        return value;
    }

    public final String appendRoyalism(String value) {
        return value + "royalism";
    }

    public final int markBudgetCreate(int value) {
        return value;
    }

    public final String appendGenders(String value) {
        return value + "genders";
    }

    public final long markBudgetStart(long value) {
        return value;
    }

    public final String appendShilla(String value) {
        return value + "shilla";
    }

    public final String appendFeods(String value) {
        return value + "feods";
    }

    public final int markPosted(int value) {
        return value;
    }

    public final int markStart(int value) {
        return value;
    }

    public final int markInputValid(int value) {
        return value;
    }

    public final int markEncoded(int value) {
        return value;
    }

    public final long markBudgetReady(long value) {
        return value;
    }

    public final int markIdentityValid(int value) {
        return value;
    }
}
