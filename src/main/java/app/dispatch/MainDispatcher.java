/*
 * Gates ad loading and showing behind a request throttle and a remote config flag, then chains
 * work onto the main thread through Handler posts. refreshAd reaches loadAd, which posts a probe
 * worker and a sync worker; the sync worker's callback leads to postDelayedShow, whose beacon
 * callback leads to checkAndRetry and its 2000 ms delayed posts. tryShowPendingAd instead posts a
 * startup worker whose callback leads to scheduleDelayedTask, then disables the service. Both
 * Handler fields wrap the main looper, so every posted worker runs on the main thread in posting
 * order. The append and offset helpers only return a value computed from their argument and touch
 * no fields.
 */
package app.dispatch;

import app.config.RequestThrottle;

import android.os.Handler;
import android.os.Looper;

import app.net2.ConfigManager;

import app.base.AppLauncher;

import app.device.DeviceCheck;

/**
 * Dispatches delayed work onto the main thread.
 */
public final class MainDispatcher extends AppLauncher {

    /**
     * Eagerly built shared instance returned by getInstance2. Static fields initialise in textual
     * order, so mainHandler and handler are still null while this constructor runs.
     */
    public static MainDispatcher instance2 = new MainDispatcher();

    /**
     * Passing the main looper explicitly lets these Handlers be created from any thread while
     * still running posted work on the main thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Callback handed to BeaconWorker from postDelayedShow. It posts a scan worker only when
     * DeviceCheck.needsCheck() is true, but it posts the poll worker on every call, so two chained
     * 2000 ms posts can result.
     */
    private void checkAndRetry(Runnable r) {
        if (DeviceCheck.needsCheck()) {
            scheduleDelayedTask("XjLqP6WyNvhpzBA1DDIOfsy7zm39sS8Q1K9Q6C34RhQfyok=");
        }
        scheduleDelayedAction(458938);
    }

    /**
     * Runs three gates in order: the throttle for its own key, the primary config flag, then the
     * inherited isEnabled state. Failing any gate returns before loadAd. The flag and isEnabled
     * are both read before the flag check, so isEnabled is queried even when the flag is off. The
     * flag f only decides whether start() runs first.
     */
    public void refreshAd(boolean f) {
        appendTulipy("mixture");
        // A denied request returns immediately, so no config or enabled state is read on that
        // path.
        if (!RequestThrottle.getInstance().allowRequest("swingle", 3000)) {
            appendMadefy("funduck");
            offsetLong88169(2639L);
            return;
        }
        offsetInt26230(5407);
        boolean feedback = ConfigManager.getInstance().isPrimaryFlag();
        boolean b = isEnabled();
        appendDyssnite("unjoint");
        // When the primary flag is false, nothing is loaded.
        if (!feedback) {
            offsetInt34063(3561);
            return;
        }
        offsetLong55949(7763L);
        // Loading happens only while the launcher is not already enabled; when isEnabled() was
        // true the method falls through to its last helper call and ends.
        if (!b) {
            if (f) {
                start();
            }
            loadAd(980511, "0xiAhpCuypZBl11ZR9P+aHgCeJ94+lHJUDWn+tl1tOSdyBc=",
                    "O+ag2ZiwdZve+ik5A4HhQszT3fQysHUjYQH9Vqw4M6ePVRg=");
        }
        offsetLong75294(8291L);
    }

    /**
     * Posts a ScanWorker on handler with a 2000 ms delay. Its callback is onScanPosted, which does
     * nothing. The String argument is not read.
     */
    public final void scheduleDelayedTask(String s) {
        offsetInt64874(3728);
        appendThrimp("tannoid");
        Handler h = handler;
        h.postDelayed(new ScanWorker(h, runnable -> onScanPosted(runnable)), 2000L);
        appendUnseven("rinka");
        appendStaigs("miracle");
    }

    /**
     * Posts a PollWorker on handler with a 2000 ms delay and the no-op onPollPosted callback. The
     * int argument is not read.
     */
    public final void scheduleDelayedAction(int i) {
        Handler h = handler;
        h.postDelayed(new PollWorker(h, runnable -> onPollPosted(runnable)), 2000L);
        // Each append helper returns its argument plus a fixed suffix, for example "whopped"
        // becomes "whoppedcolous"; the results here are not stored.
        appendColous("whopped");
        appendCottages("wicken");
        appendIntermat("gritted");
        appendSchemers("yardages");
    }

    /**
     * Posts a StartupWorker on mainHandler with no delay; its callback is scheduleStartupTask,
     * which chains into scheduleDelayedTask. The argument only feeds offsetInt9477, whose sum is
     * not kept.
     */
    public final void postToMain(int i) {
        offsetInt9477(i);
        Handler h = mainHandler;
        h.post(new StartupWorker(h, runnable -> scheduleStartupTask(runnable)));
        offsetInt88811(4382);
        appendArtal("gasify");
        appendStormed("upborne");
    }

    /**
     * Uses a throttle key different from refreshAd's. It posts and then disables the service only
     * when the launcher is enabled and the primary flag is false, which is the opposite flag state
     * from the one refreshAd needs.
     */
    public void tryShowPendingAd() {
        if (!RequestThrottle.getInstance().allowRequest("afrit", 3000)) {
            offsetInt3081(7062);
            appendGoogly("dammars");
            offsetLong71190(4414L);
            return;
        }
        boolean b = ConfigManager.getInstance().isPrimaryFlag();
        if (isEnabled() && !b) {
            postToMain(351833);
            // disableService() runs right after postToMain, before the posted StartupWorker gets
            // its turn on the main thread.
            disableService();
            appendShauls("tashie");
        }
        offsetLong59410(4849L);
        appendFrokin("succors");
    }

    /**
     * Posts a ProbeWorker on handler with no delay and the no-op onProbePosted callback; none of
     * the three arguments are read.
     */
    public final void scheduleDelayedLoad(String s, int i, int i2) {
        offsetInt74397(470);
        Handler h = handler;
        h.post(new ProbeWorker(h, runnable -> onProbePosted(runnable)));
        appendSnew("orphans");
        offsetInt97611(6686);
        appendSacculi("rtw");
        offsetLong42147(2983L);
    }

    /**
     * Posts the probe worker through scheduleDelayedLoad first and the SyncWorker second. Both go
     * to the same main-thread Handler with no delay, so they run in that order. The int and the
     * second String are not read.
     */
    public final void loadAd(int i, String s, String s1) {
        appendOpaqueSuffix(s);
        scheduleDelayedLoad("UWD5p6/z0U4/2xGsTYXUEWQnkEVDUBjNXW9dD6jgxAXC", 756216, 620129);
        appendNuzzle("publics");
        appendEffume("besmuts");
        appendTripodal("aviates");
        appendThinkers("poodles");
        Handler h = handler;
        // The SyncWorker callback is runPostedTask, which reaches postDelayedShow; a BeaconWorker
        // can therefore be queued only after this worker runs.
        h.post(new SyncWorker(h, runnable -> runPostedTask(runnable)));
        offsetInt36075(8164);
        appendApicial("jazerant");
        offsetLong19752(9530L);
        offsetInt8509(2031);
    }

    /**
     * Posts a BeaconWorker on mainHandler with a 1000 ms delay, with checkAndRetry as its
     * callback. The arguments are not read.
     */
    public final void postDelayedShow(String s, int i, int i2) {
        offsetInt47374(3549);
        Handler h = mainHandler;
        h.postDelayed(new BeaconWorker(h, runnable -> checkAndRetry(runnable)), 1000L);
        offsetLong29572(2130L);
        offsetInt27276(3468);
        offsetLong45208(9311L);
    }

    public static String appendColous(String s) {
        return s + "colous";
    }

    public static String appendNuzzle(String s) {
        return s + "nuzzle";
    }

    public static String appendStaigs(String s) {
        return s + "staigs";
    }

    public static String appendApicial(String s) {
        return s + "apicial";
    }

    public static String appendSacculi(String s) {
        return s + "sacculi";
    }

    // Posted callbacks with nothing to do.
    public static void onScanPosted(Runnable runnable) {}

    public static void onPollPosted(Runnable runnable) {}

    /**
     * StartupWorker callback from postToMain; it forwards to scheduleDelayedTask and ignores the
     * runnable.
     */
    private void scheduleStartupTask(Runnable r) {
        scheduleDelayedTask("t8L4zCzOQ47KXALcAdrw3SwQr8UPdhMoazYV1lT0H76E8g==");
    }

    public static void onProbePosted(Runnable runnable) {}

    public static String appendThinkers(String s) {
        return s + "thinkers";
    }

    public static long offsetLong29572(long l) {
        return l + 29572L;
    }

    public static long offsetLong42147(long l) {
        return l + 42147L;
    }

    public static long offsetLong19752(long l) {
        return l + 19752L;
    }

    /**
     * SyncWorker callback from loadAd; it forwards to postDelayedShow and ignores the runnable.
     */
    private void runPostedTask(Runnable r) {
        postDelayedShow("3poRU9JW6rQP2MxRYcgbjoXhlgmT3SJbXCH64sazYNg=", 228854, 596434);
    }

    public static int offsetInt8509(int i) {
        return i + 8509;
    }

    public static int offsetInt36075(int i) {
        return i + 36075;
    }

    public static String appendCottages(String s) {
        return s + "cottages";
    }

    public static int offsetInt64874(int i) {
        return i + 64874;
    }

    public static String appendThrimp(String s) {
        return s + "thrimp";
    }

    public static int offsetInt47374(int i) {
        return i + 47374;
    }

    public static int offsetInt97611(int i) {
        return i + 97611;
    }

    public static long offsetLong45208(long l) {
        return l + 45208L;
    }

    public static String appendIntermat(String s) {
        return s + "intermat";
    }

    public static String appendOpaqueSuffix(String s) {
        return s + "Lk4/d790AkmkA1eCTzxsbI6mHwYa4K37MVL4pMDq6KmKIgQ=";
    }

    public static String appendSnew(String s) {
        return s + "snew";
    }

    public static String appendTripodal(String s) {
        return s + "tripodal";
    }

    public static String appendSchemers(String s) {
        return s + "schemers";
    }

    public static int offsetInt9477(int i) {
        return i + 9477;
    }

    public static int offsetInt27276(int i) {
        return i + 27276;
    }

    public static String appendUnseven(String s) {
        return s + "unseven";
    }

    public static MainDispatcher getInstance2() {
        return instance2;
    }

    public static int offsetInt74397(int i) {
        return i + 74397;
    }

    public static String appendEffume(String s) {
        return s + "effume";
    }

    public int offsetInt34063(int i) {
        return i + 34063;
    }

    public String appendMadefy(String s) {
        return s + "madefy";
    }

    public long offsetLong88169(long l) {
        return l + 88169L;
    }

    public int offsetInt88811(int i) {
        return i + 88811;
    }

    public long offsetLong55949(long l) {
        return l + 55949L;
    }

    /**
     * Offset helpers add a fixed constant, for example offsetInt26230(5407) returns 31637; int
     * results wrap on overflow.
     */
    public int offsetInt26230(int i) {
        return i + 26230;
    }

    public String appendArtal(String s) {
        return s + "artal";
    }

    public String appendShauls(String s) {
        return s + "shauls";
    }

    public long offsetLong59410(long l) {
        return l + 59410L;
    }

    public String appendStormed(String s) {
        return s + "stormed";
    }

    public String appendTulipy(String s) {
        return s + "tulipy";
    }

    public String appendFrokin(String s) {
        return s + "frokin";
    }

    public String appendDyssnite(String s) {
        return s + "dyssnite";
    }

    public long offsetLong71190(long l) {
        return l + 71190L;
    }

    public int offsetInt3081(int i) {
        return i + 3081;
    }

    public long offsetLong75294(long l) {
        return l + 75294L;
    }

    public String appendGoogly(String s) {
        return s + "googly";
    }
}
