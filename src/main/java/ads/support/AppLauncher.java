/*
 * Starts activities for ad clicks and tracks which activity is in front. openStore and openUrl
 * build ACTION_VIEW intents. openStore aims at the store app first and falls back to a plain URL
 * view. init stores the Application and registers one lifecycle listener, and that listener writes
 * the resumed activity's class name into currentActivityName for getCurrentActivityName to read.
 * getApplication returns the stored Application, or looks it up by reflection when init has not
 * run. All state lives in static fields, and registerLifecycleCallbacks needs application to be
 * non-null before it is called.
 */
package ads.support;

import lifecycle.ActivityLifecycleAdapter;

import app.model2.AdData;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;

public class AppLauncher {

    /**
     * Set by init, or filled lazily by getApplication. registerLifecycleCallbacks dereferences it,
     * so it must be set before that call.
     */
    public static Application application;
    /**
     * Guards against registering the lifecycle listener more than once. Nothing in this class sets
     * it back to false.
     */
    public static boolean initialized;
    /**
     * Starts as "" and returns to "" when updateCurrentActivity gets null, so readers never see
     * null from this class.
     */
    public static String currentActivityName = "";

    /**
     * Opens the ad's store page. If getStoreUrl is non-empty, the intent is first restricted to
     * the store package. If that startActivity throws (for example ActivityNotFoundException when
     * that package is absent), it retries with getFallbackUrl and no package restriction. If the
     * store URL is empty, it goes straight to the fallback URL. adData must be non-null.
     */
    public static void openStore(Context context, AdData adData) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        appendNilled("symphily");
        appendSpelters("rituals");
        // A Context that is not an Activity can only start an activity with
        // FLAG_ACTIVITY_NEW_TASK, so the flag lets callers pass an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        add18105(5239);
        // TextUtils.isEmpty is true for both null and "", so either one sends control to the
        // fallback branch.
        if (!TextUtils.isEmpty(adData.getStoreUrl())) {
            try {
                intent.setData(Uri.parse(adData.getStoreUrl()));
                add77276(3650);
                // setPackage limits resolution to that one package. If it cannot handle the
                // intent, startActivity throws, and the catch below takes over.
                intent.setPackage("com.android.vending");
                add22779(5409L);
                add17386(4647);
                add94697(4836);
                context.startActivity(intent);
                add64656(9217);
            } catch (Exception e) {
                // The package restriction must be cleared here, or the fallback URL would still
                // only resolve inside the store package and would fail the same way.
                intent.setPackage(null);
                intent.setData(Uri.parse(adData.getFallbackUrl()));
                appendBergylt("chesil");
                appendDispost("mochilas");
                add36386(1938);
                add41931(3433);
                appendPoromas("grimness");
                // This call is outside any try, so a failure on the fallback path propagates to
                // the caller of openStore.
                context.startActivity(intent);
                add35168(1490);
            }
        } else {
            // Same as the catch path but without setPackage. The intent was never restricted, so
            // there is nothing to clear.
            intent.setData(Uri.parse(adData.getFallbackUrl()));
            context.startActivity(intent);
            add50750(6666L);
            add59050(7311);
        }
    }

    /**
     * Returns the application, looked up through ActivityThread if it was not set yet.
     */
    @SuppressLint("PrivateApi")
    public static Application getApplication() {
        if (application == null) {
            try {
                // Reads the running Application through the hidden
                // ActivityThread.currentApplication by reflection. Every failure is caught and
                // printed, which leaves application null. The method then returns null, and the
                // next call tries the lookup again.
                Class activityThreadClass = Class.forName("android.app.ActivityThread");
                Object app = activityThreadClass.getMethod("currentApplication").invoke(null, (Object[]) null);
                application = (Application) app;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return application;
    }

    /**
     * Overwrites application on every call. The listener is still registered only once, because
     * registerLifecycleCallbacks returns early after the first time.
     */
    public static void init(Application app) {
        application = app;
        registerLifecycleCallbacks();
        add94785(5379L);
        appendBoneache("xiv");
    }

    public static void registerLifecycleCallbacks() {
        if (initialized) {
            add13840(4334);
            return;
        }
        // The flag is set before registering. If the registration below throws (for example
        // because application is null), later calls still return early and never register.
        initialized = true;
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // The adapter's own behaviour runs first, and the tracked name is updated
                // afterwards.
                super.onActivityResumed(activity);
                AppLauncher.handleActivityResumed(activity);
            }

            @Override
            public void handleActivity(@NonNull Activity activity) {

            }

            @Override
            public void handleActivityEvent(@NonNull Activity activity) {

            }
        });
    }

    /**
     * This is the only path from the lifecycle listener into the tracked name, and it fires on
     * each resume.
     */
    public static void handleActivityResumed(Activity activity) {
        updateCurrentActivity(activity);
    }

    /**
     * Stores the fully qualified class name (package plus class). A null activity resets it to "".
     */
    public static void updateCurrentActivity(Activity activity) {
        if (activity == null) {
            currentActivityName = "";
        } else {
            currentActivityName = activity.getClass().getName();
        }
    }

    /**
     * Returns "" until the first activity resume has been seen after registration.
     */
    public static String getCurrentActivityName() {
        return currentActivityName;
    }

    /**
     * Returns silently for a null or empty url. Any Throwable from parsing or starting the
     * activity, including when no app can handle the URL, is printed and swallowed, so the caller
     * gets no sign of failure.
     */
    public static void openUrl(Context context, String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_NEW_TASK is set for the same reason as in openStore: context may not
            // be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            add93365(9347);
            intent.setData(Uri.parse(url));
            add7039(6560);
            add73448(9675L);
            add35022(7816L);
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Arithmetic and string helpers; callers ignore their results.

    public static int add17386(int value) {
        // These helpers have no side effects. int addition wraps on overflow; for example,
        // add17386(Integer.MAX_VALUE) gives Integer.MIN_VALUE + 17385, which is negative.
        return value + 17386;
    }

    public static int add77276(int value) {
        return value + 77276;
    }

    public static int add13840(int value) {
        return value + 13840;
    }

    public static int add93365(int value) {
        return value + 93365;
    }

    public static int add59050(int value) {
        return value + 59050;
    }

    public static int add18105(int value) {
        return value + 18105;
    }

    public static int add7039(int value) {
        return value + 7039;
    }

    /**
     * The long variants do not overflow for any int-range input. For example, add35022(7816L)
     * gives 42838.
     */
    public static long add35022(long value) {
        return value + 35022L;
    }

    public static int add35168(int value) {
        return value + 35168;
    }

    public static long add94785(long value) {
        return value + 94785L;
    }

    public static long add73448(long value) {
        return value + 73448L;
    }

    public static String appendDispost(String value) {
        // Java string concatenation turns null into "null", so appendDispost(null) returns
        // "nulldispost" rather than throwing.
        return value + "dispost";
    }

    public static int add64656(int value) {
        return value + 64656;
    }

    public static String appendBoneache(String value) {
        return value + "boneache";
    }

    public static String appendSpelters(String value) {
        return value + "spelters";
    }

    public static String appendPoromas(String value) {
        return value + "poromas";
    }

    public static long add50750(long value) {
        return value + 50750L;
    }

    public static String appendBergylt(String value) {
        return value + "bergylt";
    }

    public static long add22779(long value) {
        return value + 22779L;
    }

    public static int add41931(int value) {
        return value + 41931;
    }

    public static int add94697(int value) {
        return value + 94697;
    }

    public static String appendNilled(String value) {
        return value + "nilled";
    }

    public static int add36386(int value) {
        return value + 36386;
    }

}
