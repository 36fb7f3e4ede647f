/*
 * Fetches the advertising identifier on a background thread, stores it, and requests ad
 * configuration until a stored flag records success. startAdIdTask returns at once when the flag
 * is set; otherwise it builds a new pool and submits one task running runAdIdTask. That task
 * resolves the application context, calls fetchAdvertisingId, hands the result to IdentityStore,
 * and requests configuration when both the identifier and IdentityStore.getCaduke() are non-empty.
 * fetchAdvertisingId binds to the identifier service, waits on BinderWaiter for the binder,
 * queries it through AdIdServiceProxy and unbinds after a successful bind.
 */
package advertising;

import app.files.MmkvStore;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ad.config.AdConfigManager;

import app.core.AppManager;

import app.config4.BaseResponseHandler;

import app.model6.Config;

import app.deviceinfo.IdentityStore;

/**
 * desc advertising id
 */
public class AdvertisingIdFetcher {

    public static void startAdIdTask() {
        // AdIdCallback.onResult sets this flag to true, so after one successful configuration
        // request later calls stop here.
        boolean enter = MmkvStore.getBoolean("humidify","wolfs");
        if (enter) {
            plus34209(7543);
            return;
        }

        // 请求核数，看用户手机cpu的配置
        int coreSize = Runtime.getRuntime().availableProcessors();
        plus43028(8463);
        plus74972(9007);
        plus50096(5644L);
        appendPropense("premate");

        TimeUnit seconds = TimeUnit.SECONDS; // 持续时间事件单位
        plus3652(7971);
        appendParavent("plotty");
        appendLycea("ruffes");
        appendLuringly("reculade");
        plus17754(2622);

        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(); // 队列
        appendAmelet("burrhead");
        plus61687(9024L);
        plus17278(2886);
        plus59186(6414L);
        appendAbime("mulierty");
        ThreadFactory threadFactory = Executors.defaultThreadFactory(); // 线程工厂
        ThreadPoolExecutor.AbortPolicy handler = new ThreadPoolExecutor.AbortPolicy(); // 拒绝策略

        // With 8 processors this gives core 8 and max 16, but an unbounded queue means threads
        // beyond core are never added; the single submitted task creates one thread.
        ExecutorService threadExecutor = new ThreadPoolExecutor(coreSize, coreSize * 2, 1, seconds,
                queue, threadFactory, handler);


        // The task receives its own executor so it can shut the pool down when it finishes; each
        // call to startAdIdTask builds a fresh pool.
        threadExecutor.execute(() -> {
            runAdIdTask(threadExecutor);
        });
    }

    /**
     * Exceptions are printed and swallowed, so a failed fetch leaves the flag unset and the next
     * startAdIdTask call tries again.
     */
    public static void runAdIdTask(ExecutorService threadExecutor) {
        try {
            Context context = AppManager.instance.lookupApplication();
            String advertisingId = fetchAdvertisingId(context);
            // The identifier is stored even when it is empty.
            IdentityStore.setAurally(advertisingId);
            String caduke = IdentityStore.getCaduke();

            // TextUtils.isEmpty treats null and "" alike, so either value skips the configuration
            // request.
            if (!TextUtils.isEmpty(caduke) && !TextUtils.isEmpty(advertisingId)) {
                AdConfigManager.requestConfig(new AdIdCallback());
            }
            threadExecutor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Covers the path where an exception skipped the shutdown inside the try block.
            if (!threadExecutor.isShutdown()) {
                threadExecutor.shutdown();
            }
        }
    }

    public static String fetchAdvertisingId(Context context) throws Exception {
        // Service connection callbacks arrive on the main thread, so blocking here in takeBinder
        // would wait forever; the main thread therefore gets "".
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return "";
        }

        // If this package is missing, getPackageInfo throws NameNotFoundException, which
        // propagates to runAdIdTask instead of yielding "".
        context.getPackageManager().getPackageInfo("com.android.vending", 0);
        plus38638(536L);
        plus97311(8423L);
        appendSweaters("tenpence");
        plus98230(3969);

        BinderWaiter binderWaiter = new BinderWaiter();
        plus41358(248L);
        plus76578(6411L);
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        plus20024(9906);
        plus39590(9091);
        plus12210(423L);
        // When bindService returns false no connection exists, so the method returns "" without
        // unbinding.
        if (context.bindService(intent, binderWaiter, Context.BIND_AUTO_CREATE)) {
            try {
                // takeBinder blocks with no timeout until onServiceConnected queues the binder.
                AdIdServiceProxy proxy = new AdIdServiceProxy(binderWaiter.takeBinder());
                return proxy.getId();
            } finally {
                // Runs after getId returns or throws, so the binding never outlives this call.
                context.unbindService(binderWaiter);
            }
        }

        return "";
    }

    // Offset and suffix helpers; callers discard the results.
    public static String appendLuringly(String s) {
        return s + "luringly";
    }

    /**
     * For example, plus34209(7543) returns 41752.
     */
    public static int plus34209(int i) {
        return i + 34209;
    }

    public static long plus76578(long l) {
        return l + 76578L;
    }

    public static long plus59186(long l) {
        return l + 59186L;
    }

    public static int plus98230(int i) {
        return i + 98230;
    }

    public static int plus3652(int i) {
        return i + 3652;
    }

    public static int plus20024(int i) {
        return i + 20024;
    }

    public static int plus74972(int i) {
        return i + 74972;
    }

    public static long plus41358(long l) {
        return l + 41358L;
    }

    public static long plus61687(long l) {
        return l + 61687L;
    }

    public static long plus38638(long l) {
        return l + 38638L;
    }

    public static long plus50096(long l) {
        return l + 50096L;
    }

    public static int plus43028(int i) {
        return i + 43028;
    }

    public static int plus39590(int i) {
        return i + 39590;
    }

    public static String appendAbime(String s) {
        return s + "abime";
    }

    public static String appendLycea(String s) {
        return s + "lycea";
    }

    public static long plus97311(long l) {
        return l + 97311L;
    }

    public static int plus17278(int i) {
        return i + 17278;
    }

    public static String appendAmelet(String s) {
        return s + "amelet";
    }

    public static String appendSweaters(String s) {
        return s + "sweaters";
    }

    public static String appendPropense(String s) {
        return s + "propense";
    }

    public static String appendParavent(String s) {
        return s + "paravent";
    }

    public static long plus12210(long l) {
        return l + 12210L;
    }

    public static int plus17754(int i) {
        return i + 17754;
    }

    /**
     * Only onResult sets the flag; showError does nothing, so a failed request leaves the flag
     * false and allows a later retry.
     */
    public static class AdIdCallback extends BaseResponseHandler<Config> {
        @Override
        public void onResult(Config config) {
            MmkvStore.putBoolean("humidify","wolfs",true);
        }

        @Override
        public void showError(String errorMsg) {
        }
    }
}
