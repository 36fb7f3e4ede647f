/*
 * Process-wide threading state built when the class first loads: a handler bound to the main
 * looper, executor maps, the processor count and a Timer. postDelayed is the only behaviour, and
 * it schedules work on the main thread.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

final public class ThreadUtils {

    // 获取主线程的handler
    final public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A plain HashMap, so concurrent access needs outside synchronization, unlike tagExecutors.
     */
    final public static Map<Integer, Map<Integer, ExecutorService>> executorPools = new HashMap<>();

    final public static Map<Object, ExecutorService> tagExecutors = new ConcurrentHashMap<>();

    final public static int cpuCount = Runtime.getRuntime().availableProcessors();

    /**
     * Constructing the Timer starts its background thread as soon as ThreadUtils is first used.
     */
    final public static Timer timer = new Timer();

    public static void postDelayed(Runnable runnable, long delay) {
        mainHandler.postDelayed(runnable, delay);
    }
}
