/*
 * Reads installed packages from the PackageManager of the application held in
 * AppContextHolder.provider. getInstalledApps builds IconItem entries for non-system apps that
 * miss the exclusion list, and getSamplePackageNames returns a shuffled sample of non-system
 * package names. Both resume their SafeContinuation before returning, so the static wrappers get
 * the list back directly through CALLER. The other static helpers load a label and icon for one
 * installed package or one APK file, and return null on empty input or any exception.
 */
package app.files;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.appinfo.AppLabelIcon;

import items.IconItem;

public final class PackageScanner {

    /**
     * Shared instance; the static wrappers and both scans call the instance methods through it.
     */
    public static final PackageScanner INSTANCE = new PackageScanner();

    // Names that keep a package out of the user app list.
    public final List<String> getExcludedPackages() {
        // A new mutable list is built on every call, so getInstalledApps rebuilds it once for each
        // package. The first entry is this app's own package name. Short words such as "input" or
        // "system" drop any package whose name contains them.
        return CollectionsKt.mutableListOf(new String[]{AppContextHolder.provider.getApplication().getPackageName(),
                "com.google.android.gsf", "com.google.android.gsf.login", "com.android.systemui",
                "com.google.android.packageinstaller", "com.android.settings", "com.google.android.gms",
                "com.example.sampleapp", "input", "time", "clock", "provider", "system", "launcher",
                "package"});
    }

    public final Object getInstalledApps(Continuation<? super List<IconItem>> continuation) {
        // The caller's continuation is wrapped so that resuming it before getOrThrow hands the
        // list straight back as this method's return value.
        SafeContinuation cancellable = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        try {
            PackageManager pm = AppContextHolder.provider.getApplication().getPackageManager();
            List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
            // Shuffles the PackageManager list in place, so the order of the result differs
            // between calls.
            Collections.shuffle(installedPackages);
            if (installedPackages.isEmpty()) {
                cancellable.resumeWith(new ArrayList<>());
            } else {
                List<IconItem> list = new ArrayList<>();
                for (PackageInfo pi : installedPackages) {
                    // Icon and label are loaded for every package before filtering, including
                    // packages that are dropped afterwards.
                    Drawable icon = pi.applicationInfo.loadIcon(pm);
                    String appName = pi.applicationInfo.loadLabel(pm).toString();
                    boolean isSystem = INSTANCE.isSystemApp(pi.packageName);
                    // String concatenation turns a null name or path into the text "null". The
                    // values -1, 0 and false are passed as fixed values for the remaining fields.
                    IconItem item = new IconItem(-1L, "" + pi.packageName, "" + appName, "" + pi.applicationInfo.sourceDir, icon, 0L, false);
                    if (!isSystem) {
                        boolean matched = false;
                        Iterator<String> iterator = INSTANCE.getExcludedPackages().iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            String excludedName = iterator.next();
                            // Matching is case-sensitive substring containment, so equality adds
                            // no extra case. For example, "com.android.launcher3" contains
                            // "launcher" and is dropped. The loop keeps scanning after a match,
                            // but matched stays true.
                            if (StringsKt.contains(pi.packageName, excludedName, false) || Intrinsics.areEqual(excludedName, pi.packageName)) {
                                matched = true;
                                continue;
                            }
                        }
                        if (!matched) {
                            list.add(item);
                        }
                    }
                }
                cancellable.resumeWith(list);
            }
        } catch (Throwable th) {
            th.printStackTrace();
            INSTANCE.passInt(3353);
            INSTANCE.passLong(890L);
            INSTANCE.appendUnchic("chastest");
            INSTANCE.returnInt(4676);
            // Any throwable, even one raised after some packages were handled, resumes with an
            // empty list, so partial results are discarded.
            cancellable.resumeWith(new ArrayList<>());
        }
        // The continuation has already been resumed by this point, so getOrThrow returns the list.
        // The suspended branch is taken only if no resume happened first.
        Object result = cancellable.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public final boolean isSystemApp(String packageName) {
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = AppContextHolder.provider.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return false;
        }
        // Bit 1 is ApplicationInfo.FLAG_SYSTEM. A package whose lookup fails counts as a user app,
        // because the catch returns false.
        return (applicationInfo.flags & 1) != 0;
    }

    /**
     * Returns null for an empty name, a package that is not installed, or any exception. A null
     * name throws inside the try block and so also yields null.
     */
    public static Drawable getInstalledIcon(String packageName) {
        try {
            if (packageName.length() == 0) {
                return null;
            }
            PackageManager packageManager = AppContextHolder.provider.getApplication().getPackageManager();
            if (packageManager == null) {
                return null;
            }
            PackageInfo pi = packageManager.getPackageInfo(packageName, 0);
            if (pi == null) {
                return null;
            }
            return pi.applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same lookup and null cases as getInstalledIcon. The label is also turned into a String.
     */
    public static AppLabelIcon getInstalledAppInfo(String pkg) {
        try {
            if (pkg.length() == 0) {
                return null;
            }
            PackageManager pm = AppContextHolder.provider.getApplication().getPackageManager();
            if (pm == null) {
                return null;
            }
            PackageInfo pi = pm.getPackageInfo(pkg, 0);
            if (pi == null) {
                return null;
            }
            ApplicationInfo applicationInfo = pi.applicationInfo;
            CharSequence label = applicationInfo.loadLabel(pm);
            return new AppLabelIcon(String.valueOf(label), applicationInfo.loadIcon(pm));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * getPackageArchiveInfo parses the APK at the given path and returns null when it cannot be
     * read. That null, an empty path or any exception gives null here.
     */
    public static Drawable getArchiveIcon(String apkPath) {
        try {
            if (apkPath.length() == 0) {
                return null;
            }
            PackageManager pm = AppContextHolder.provider.getApplication().getPackageManager();
            if (pm == null) {
                return null;
            }
            PackageInfo pi = pm.getPackageArchiveInfo(apkPath, 0);
            if (pi == null) {
                return null;
            }
            return pi.applicationInfo.loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static AppLabelIcon getArchiveAppInfo(String apkPath) {
        try {
            if (apkPath.length() == 0) {
                return null;
            }
            PackageManager pm = AppContextHolder.provider.getApplication().getPackageManager();
            if (pm == null) {
                return null;
            }
            PackageInfo pi = pm.getPackageArchiveInfo(apkPath, 0);
            if (pi == null) {
                return null;
            }
            ApplicationInfo applicationInfo = pi.applicationInfo;
            Drawable icon = applicationInfo.loadIcon(pm);
            CharSequence label = applicationInfo.loadLabel(pm);
            return new AppLabelIcon(String.valueOf(label), icon);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns package names of non-system apps in random order, at most amount of them when amount
     * is positive.
     */
    public final Object getSamplePackageNames(int amount, Continuation<? super List<String>> continuation) {
        SafeContinuation cancellable = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        List<String> res = new ArrayList<>();
        try {
            PackageManager pm = AppContextHolder.provider.getApplication().getPackageManager();
            List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
            if (!installedPackages.isEmpty()) {
                Collections.shuffle(installedPackages);
                List<PackageInfo> filteredList = new ArrayList<>();
                Iterator<PackageInfo> iterator = installedPackages.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    PackageInfo info = iterator.next();
                    if (!INSTANCE.isSystemApp(info.packageName)) {
                        filteredList.add(info);
                    }
                }
                // With 10 user apps, amount 3 gives 3 and amount 20 gives 10; zero or a negative
                // amount takes all 10.
                int targetCount = filteredList.size();
                if (amount > 0) {
                    if (filteredList.size() <= amount) {
                        targetCount = filteredList.size();
                    } else {
                        targetCount = amount;
                    }
                }
                int count = targetCount;
                for (int i = 0; i < count; i++) {
                    // This app's own package is skipped inside the counted range, so the result
                    // can hold one fewer than targetCount. For example, amount 3 with this app
                    // among the first three gives 2 names.
                    if (!Intrinsics.areEqual(AppContextHolder.provider.getApplication().getPackageName(), filteredList.get(i).packageName)) {
                        res.add(filteredList.get(i).packageName);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike getInstalledApps, an exception keeps the names collected before it, because res
        // is resumed after the catch.
        cancellable.resumeWith(res);
        Object result = cancellable.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /**
     * Names of up to amount user apps, all of them when amount is zero or less, read on the
     * calling thread.
     */
    @SuppressWarnings("unchecked")
    public static List<String> loadAppNames(int amount) {
        return (List<String>) INSTANCE.getSamplePackageNames(amount, CALLER);
    }

    /**
     * Same as loadAppNames.
     */
    public static List<String> scanInstalledApps(int amount) {
        return loadAppNames(amount);
    }

    /**
     * The user apps of getInstalledApps, read on the calling thread.
     */
    @SuppressWarnings("unchecked")
    public static List<IconItem> scanInstallApps() {
        return (List<IconItem>) INSTANCE.getInstalledApps(CALLER);
    }

    // Both scans resume before they return, so their result comes back directly to this caller.
    private static final Continuation<Object> CALLER = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        // Left empty: SafeContinuation keeps a result that is resumed before getOrThrow and
        // returns it, so this continuation is never resumed by the two scans.
        @Override
        public void resumeWith(Object result) {
        }
    };

    /**
     * Returns false when the package cannot be looked up, as well as when it is disabled.
     */
    public static boolean isEnabled(String packageName) {
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = AppContextHolder.provider.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return false;
        }
        return applicationInfo.enabled;
    }

    // Pass-through helpers; they return their argument (strings get a fixed suffix).
    public final long passLong(long value) {
            return value;
        }

    public final String appendUnchic(String value) {
        return value + "unchic";
    }

    public final int passInt(int value) {
        return value;
    }

    public final int returnInt(int value) {
        return value;
    }
}
