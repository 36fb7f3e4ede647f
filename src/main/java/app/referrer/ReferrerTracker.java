/*
 * Fetches the Google Play install referrer and reports it to the server until a report succeeds.
 * fetchInstallReferrer opens a client connection. When setup returns OK, ReferrerStateListener
 * turns the ReferrerDetails into a ShortRequest JSON string and passes it to reportReferrer, which
 * saves the string under "squeezes" and posts it through ApiClient. ReferrerCallback handles the
 * outcome: success clears the saved string, sets the "daytide" flag and cancels retries, while
 * failure posts a delayed main-thread message that ReferrerHandler turns back into reportReferrer
 * with the saved string. The "daytide" flag in the "bedwarf" store, the saved string and the
 * static reportAttempts counter are the state shared across these steps.
 */
package app.referrer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import ads.support.JsonHelper;

import ad.config.AdConfigManager;

import app.files.MmkvStore;

import app.config.RequestThrottle;

import app.config4.ApiClient;

import app.config4.BaseResponseHandler;

import app.core.AppManager;

import app.deviceinfo.DeviceInfo;

import app.model3.ShortRequest;

import app.net2.RemoteCache;

import app.text.TextTable;

import net.response.ConfigResponse;

import codec.StringDecoder;

/**
 * 安装来源追踪方案
 * 使用 Google Play Install Referrer API 获取安装来源信息
 */
public final class ReferrerTracker {

    /**
     * Single shared instance; the nested listener, handler and callback reach the tracker's
     * methods through it.
     */
    public static final ReferrerTracker INSTANCE = new ReferrerTracker();

    /**
     * Created in the static initializer on the main looper. A failed report posts message 0 to it,
     * and a success or the already-reported check clears it.
     */
    public static final ReferrerHandler retryHandler;

    /**
     * Counts the calls that got past both the flag check and the throttle in reportReferrer. This
     * class only ever increments it, so it spans the process lifetime. ReferrerHandler stops
     * retrying once it exceeds 3.
     */
    public static int reportAttempts = 0;

    /**
     * Fills a new ShortRequest with device base info, the raw referrer string and the referrer
     * click timestamp in seconds as decimal text, so 1700000000 becomes "1700000000". The trace
     * and tag calls only return their arguments.
     */
    public final ShortRequest buildRequest(ReferrerDetails details) {
        markBuildEntry(3391);
        // 保存原始 referrer 字符串用于上报
        ShortRequest r = new ShortRequest();
        r.sidecar = DeviceInfo.fillDefaultBaseInfo();
        r.pin = details.getInstallReferrer();
        r.avgZone = String.valueOf(details.getReferrerClickTimestampSeconds());
        traceBuildFields(8175L);
        traceBuildTimestamp(9124L);
        tagBuildResult("bigotty");
        traceBuildExit(2851L);

        return r;
    }

    /**
     * Returns at once when the reported flag is set. Otherwise the work continues asynchronously
     * in ReferrerStateListener, which receives this same client so it can read the referrer from
     * the open connection.
     */
    public final void fetchInstallReferrer() {
        try {
            traceStartEntry(3109L);
            traceStartCheck(8341L);
            // 已经上报成功则不再请求
            if (MmkvStore.getBoolean("bedwarf", "daytide")) {
                return;
            }

            // 构建 Install Referrer 客户端
            InstallReferrerClient client = InstallReferrerClient.newBuilder(AppManager.INSTANCE.lookupApplication()).build();

            // 连接 Google Play Install Referrer 服务
            client.startConnection(new ReferrerStateListener(client));

        } catch (Exception e) {
            // 获取安装来源失败不影响应用正常使用，仅记录日志
            e.printStackTrace();
            // Any exception from building or connecting the client ends here, and this path
            // schedules no retry.
            tagStartFailure("suitlike");
            tagStartError("conatus");
            traceStartFailure(8877L);
            tagStartCleanup("parergic");
        }
    }

    /**
     * The order of the checks matters. The reported flag is checked before the throttle, so a
     * finished report still cancels queued retries. The string is saved before the request is
     * sent, so ReferrerHandler can resend it after a failure.
     */
    public final void reportReferrer(String referrerString) {
        traceReportEntry(153L);
        // 已经上报成功则不再请求
        if (MmkvStore.getBoolean("bedwarf", "daytide")) {
            // Drops message 0 and then every other pending message or callback, so a retry queued
            // before the success cannot resend.
            retryHandler.removeMessages(0);
            retryHandler.removeCallbacksAndMessages(null);
            return ;
        }

        markReportThrottle(752);
        traceReportThrottle(448L);
        // When the throttle keyed by "farrowed" refuses, nothing is stored, counted or sent, and
        // this call schedules no retry.
        if (!RequestThrottle.getInstance().allowRequest("farrowed", 1000)) {
            return;
        }

        tagReportStore("fatigue");
        MmkvStore.putString("bedwarf", "squeezes", referrerString);
        tagReportSend("chelifer");
        traceReportSend(5957L);
        traceReportCount(849L);
        // The count rises before the request goes out. Example: the first send makes it 1, and the
        // three retries raise it to 2, 3 and 4. At 4, ReferrerHandler stops, so there are at most
        // four sends.
        reportAttempts++;

        // Sends StringDecoder.decode of the saved string with the key from buildDeviceKey; the
        // result arrives in ReferrerCallback.
        ApiClient.getInstance()
                .postWithParams(
                        AppManager.INSTANCE.buildDeviceKey(),
                        StringDecoder.decode(referrerString),
                        new ReferrerCallback()
                );
    }

    /**
     * Runs the retry loop on message 0. Each delivery resends the saved string while
     * reportAttempts is at most 3, and each failed send posts the message again from showError.
     */
    public static final class ReferrerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                if (ReferrerTracker.reportAttempts <= 3) {
                    String referrerStr = MmkvStore.getString("bedwarf", "squeezes");
                    // An empty or null saved string, as a successful report leaves behind, skips
                    // the resend and schedules nothing further.
                    if (!TextUtils.isEmpty(referrerStr)) {
                        ReferrerTracker.INSTANCE.reportReferrer(referrerStr);
                    }
                } else {
                    // Once more than three attempts have been made, pending retries are dropped
                    // and the loop ends.
                    this.removeMessages(0);
                }
            }

        }

        public ReferrerHandler(Looper looper) {
            super(looper);
        }
    }

    /**
     * 安装来源连接状态监听器
     */
    public static final class ReferrerStateListener implements InstallReferrerStateListener {
        /**
         * Holds the connection opened in fetchInstallReferrer; the setup callback reads the
         * referrer from it.
         */
        private final InstallReferrerClient client;

        @Override
        public void onInstallReferrerServiceDisconnected() {
            // Only pass-through trace calls run here, and no reconnect is attempted.
            ReferrerTracker.INSTANCE.traceServiceDisconnected(6686L);
            ReferrerTracker.INSTANCE.tagServiceDisconnected("alodial");
            ReferrerTracker.INSTANCE.markServiceDisconnected(3160);
        }

        @Override
        public void onInstallReferrerSetupFinished(int responseCode) {
            ReferrerTracker.INSTANCE.tagSetupFinished("overthin");
            ReferrerTracker.INSTANCE.markSetupFinished(1116);
            // Any response code other than the three handled cases goes straight to the exit
            // trace, with no report and no retry.
            switch (responseCode) {
                case InstallReferrerClient.InstallReferrerResponse.OK:
                    // 连接成功
                    ReferrerDetails response = null;
                    try {
                        // An exception leaves response null, and the null case below handles it as
                        // a missing referrer.
                        response = client.getInstallReferrer();
                    } catch (Exception e) {
                        // 获取失败时按未取到安装来源处理
                    }
                    if (response != null) {
                        // 成功获取到安装来源信息
                        ReferrerTracker.INSTANCE.reportReferrer(JsonHelper.getInstance().toJson(ReferrerTracker.INSTANCE.buildRequest(response)));
                        // 断开连接以释放资源
                        client.endConnection();

                    } else {
                        // No referrer data: a fixed code string is posted through RemoteCache, and
                        // nothing is saved for a retry.
                        RemoteCache.postSimple(TextTable.getReceived(), " 7000002");
                    }
                    break;

                // This case and SERVICE_UNAVAILABLE each post a different TextTable string through
                // postPrefixedEmpty and end without a retry.
                case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                    ReferrerTracker.INSTANCE.markFeatureNotSupported(4675);
                    RemoteCache.postPrefixedEmpty(TextTable.getPvAdBtnText());
                    break;

                case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                    ReferrerTracker.INSTANCE.traceServiceUnavailable(9093L);
                    ReferrerTracker.INSTANCE.traceUnavailableCheck(5511L);
                    ReferrerTracker.INSTANCE.markServiceUnavailable(8460);
                    RemoteCache.postPrefixedEmpty(TextTable.getText88());
                    break;
            }
            ReferrerTracker.INSTANCE.traceSetupExit(4769L);
        }

        public ReferrerStateListener(InstallReferrerClient client) {
            this.client = client;
        }
    }

    /**
     * Receives the outcome of the POST from reportReferrer; onResult and showError move the saved
     * flag and the retry handler in opposite directions.
     */
    public static final class ReferrerCallback extends BaseResponseHandler<ConfigResponse> {
        @Override
        public void onResult(ConfigResponse resp) {
            ReferrerTracker.INSTANCE.tagRequestSucceeded("shrewder");
            // 标记已成功上报，后续不再请求
            MmkvStore.putString("bedwarf", "squeezes", "");
            MmkvStore.putBoolean("bedwarf", "daytide", true);
            ReferrerTracker.INSTANCE.traceSuccessStored(7808L);
            ReferrerTracker.INSTANCE.traceSuccessHandled(4813L);
            ReferrerTracker.retryHandler.removeMessages(0);
            ReferrerTracker.retryHandler.removeCallbacksAndMessages(null);
            // After a successful report, this callback also starts ad loading through
            // AdConfigManager.
            AdConfigManager.loadAdWithCallback();
            ReferrerTracker.INSTANCE.markAdConfigLoaded(2239);
            ReferrerTracker.INSTANCE.tagSuccessExit("viertel");
            ReferrerTracker.INSTANCE.traceSuccessExit(4383L);
            ReferrerTracker.INSTANCE.traceSuccessDone(3460L);
        }

        @Override
        public void showError(String msg) {
            ReferrerTracker.INSTANCE.markRequestFailed(2288);
            // Schedules a retry in 5000 ms on the main looper; ReferrerHandler then resends unless
            // reportAttempts has passed 3.
            ReferrerTracker.retryHandler.sendEmptyMessageDelayed(0, 5000L);

            // 上报失败，清除已上报标记
            MmkvStore.putBoolean("bedwarf", "daytide", false);
            ReferrerTracker.INSTANCE.markRetryScheduled(5714);
            ReferrerTracker.INSTANCE.traceRetryScheduled(7885L);
            ReferrerTracker.INSTANCE.tagRequestFailed("uncurst");
            ReferrerTracker.INSTANCE.traceRequestFailed(8828L);
            ReferrerTracker.INSTANCE.traceFailureHandled(8855L);
            ReferrerTracker.INSTANCE.traceFailureExit(7477L);

        }
    }

    // 以下辅助方法原样返回参数或拼接固定后缀
    public final String tagBuildResult(String s) {
        // Appends a fixed suffix to its argument; its caller, buildRequest, discards the result.
        return s + "daimiate";
    }

    public final String tagRequestFailed(String s) {
        return s + "brulyie";
    }

    public final long traceReportSend(long l) {
        return l;
    }

    public final long traceStartCheck(long l) {
        return l;
    }

    public final long traceUnavailableCheck(long l) {
        return l;
    }

    public final String tagStartError(String s) {
        return s + "polishes";
    }

    public final String tagReportSend(String s) {
        return s + "cyclases";
    }

    /**
     * Returns its argument; showError discards the value.
     */
    public final int markRequestFailed(int i) {
        return i;
    }

    public final long traceSuccessExit(long l) {
        return l;
    }

    public final long traceBuildFields(long l) {
        return l;
    }

    public final long traceStartFailure(long l) {
        return l;
    }

    public final long traceReportThrottle(long l) {
        return l;
    }

    public final int markRetryScheduled(int i) {
        return i;
    }

    public final long traceBuildExit(long l) {
        return l;
    }

    public final long traceFailureHandled(long l) {
        return l;
    }

    public final String tagServiceDisconnected(String s) {
        return s + "thrushy";
    }

    public final int markServiceDisconnected(int i) {
        return i;
    }

    public final long traceRequestFailed(long l) {
        return l;
    }

    public final long traceServiceDisconnected(long l) {
        return l;
    }

    public final long traceBuildTimestamp(long l) {
        return l;
    }

    public final long traceReportCount(long l) {
        return l;
    }

    /**
     * Returns its argument; reportReferrer calls it just before the throttle check.
     */
    public final int markReportThrottle(int i) {
        return i;
    }

    public final int markBuildEntry(int i) {
        return i;
    }

    public final int markSetupFinished(int i) {
        return i;
    }

    public final String tagStartCleanup(String s) {
        return s + "sambucas";
    }

    public final String tagSetupFinished(String s) {
        return s + "tenrecs";
    }

    public final long traceSuccessDone(long l) {
        return l;
    }

    public final String tagRequestSucceeded(String s) {
        return s + "hippopod";
    }

    public final long traceSuccessHandled(long l) {
        return l;
    }

    public final int markServiceUnavailable(int i) {
        return i;
    }

    public final long traceRetryScheduled(long l) {
        return l;
    }

    public final long traceStartEntry(long l) {
        return l;
    }

    public final long traceServiceUnavailable(long l) {
        return l;
    }

    public final long traceSetupExit(long l) {
        return l;
    }

    public final String tagReportStore(String s) {
        return s + "tippler";
    }

    public final String tagStartFailure(String s) {
        return s + "shaster";
    }

    public final long traceFailureExit(long l) {
        return l;
    }

    public final int markFeatureNotSupported(int i) {
        return i;
    }

    /**
     * Returns its argument; onResult calls it after starting ad loading.
     */
    public final int markAdConfigLoaded(int i) {
        return i;
    }

    public final long traceSuccessStored(long l) {
        return l;
    }

    public final String tagSuccessExit(String s) {
        return s + "doth";
    }

    /**
     * Returns its argument like the helpers above; reportReferrer calls it first, before any
     * check.
     */
    public final long traceReportEntry(long l) {
        return l;
    }

    static {
        // Retry messages run on the main thread, whichever thread first loads this class.
        retryHandler = new ReferrerHandler(Looper.getMainLooper());
    }

}
