/*
 * Reads installed-package data through the application's PackageManager, obtained from
 * AppLauncher, and turns PackageInfo records into AppInfo objects. toAppInfo does a strict
 * conversion, and toAppInfoLenient does a forgiving one that getFilteredApps applies to every
 * installed package before filtering by name. Lookups of packages that are not installed log the
 * error or stay quiet, and return null or false instead of throwing.
 */
package app.util2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.support.AppLauncher;
import app.deviceinfo.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

final public class PackageUtils {

    /**
     * 獲取應用的圖標
     *
     * @param package_name 應用的包名
     * @return 應用圖標Drawable
     */
    @Nullable
    public static Drawable getAppIcon(String package_name) {

        // Blank names return null before PackageManager is asked, and a name that is not installed
        // is logged and also gives null.
        if (AppHelper.isBlank(package_name)) {
            return null;
        }
        try {
            final PackageManager pm = AppLauncher.getApplication().getPackageManager();
            final PackageInfo info = pm.getPackageInfo(package_name, 0);

            return (null != info) ? info.applicationInfo.loadIcon(pm) : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Looks the package up with no extra flags and hands the result to toAppInfo, and an unknown
     * name is logged and gives null. Unlike getAppIcon it does no blank check first.
     */
    @Nullable
    public static AppInfo getAppInfo(String package_name) {
        try {

            final PackageManager pm = AppLauncher.getApplication().getPackageManager();
            if (null == pm) {
                return null;
            }
            PackageInfo info = pm.getPackageInfo(package_name, 0);
            return toAppInfo(pm, info);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null PackageInfo gives null, and a missing applicationInfo gives an entry with an empty
     * label and path, no icon and the system flag off, keeping only the version data. Otherwise
     * the label and icon are loaded, the path comes from sourceDir, and only the FLAG_SYSTEM bit
     * marks a system app. Any exception from loading the icon reaches the caller.
     */
    public static AppInfo toAppInfo(PackageManager pm, PackageInfo pi) {
        if (null == pi) {
            return null;
        }
        String version = pi.versionName;
        int versionCode = pi.versionCode;
        String str_package = pi.packageName;

        if (null == pi.applicationInfo) {
            return new AppInfo(str_package, "", null, "", version, versionCode, false);
        }

        String name = pi.applicationInfo.loadLabel(pm).toString();

        Drawable drawable = pi.applicationInfo.loadIcon(pm);
        String path = pi.applicationInfo.sourceDir;

        boolean isSystem = (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;

        return new AppInfo(str_package, name, drawable, path, version, versionCode, isSystem);
    }

    /**
     * Same result as toAppInfo, except that a failed icon load is logged and leaves the icon null,
     * and the persistent flag also counts as system.
     */
    public static AppInfo toAppInfoLenient(PackageManager pm, PackageInfo pi) {
        if (null == pi) {
            return null;
        }
        String version = pi.versionName;
        int versionCode = pi.versionCode;
        String str_package = pi.packageName;

        if (null == pi.applicationInfo) {
            return new AppInfo(str_package, "", null, "", version, versionCode, false);
        }

        String name = pi.applicationInfo.loadLabel(pm).toString();

        Drawable drawable = null;

        try {
            drawable = pi.applicationInfo.loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String path = pi.applicationInfo.sourceDir;


        int flags = pi.applicationInfo.flags;
        // Either of two flag bits marks the package as system: FLAG_PERSISTENT or
        // FLAG_SYSTEM.
        boolean isSystem = ((flags & ApplicationInfo.FLAG_PERSISTENT) != 0) || ((flags & ApplicationInfo.FLAG_SYSTEM) != 0);

        return new AppInfo(str_package, name, drawable, path, version, versionCode, isSystem);
    }

    /**
     * 取得手機安裝應用资源信息；
     *
     * @return 應用AppInfo列表
     */
    @NonNull
    public static List<AppInfo> getFilteredApps() {

        // Non-system packages are dropped when their name contains any entry of the first list as
        // a substring, so short entries such as "time" or "input" also drop a package like
        // com.example.timer. System packages are kept only when their name exactly equals an entry
        // of the second list.
        final List<AppInfo> res = new ArrayList<>();

        List<String> filteredSystemApps = new ArrayList<>();
        filteredSystemApps.add("com.google.android.gsf");
        filteredSystemApps.add("com.google.android.gsf.login");
        filteredSystemApps.add("com.android.systemui");
        filteredSystemApps.add("com.google.android.packageinstaller");
        filteredSystemApps.add("com.android.settings");
        filteredSystemApps.add("com.google.android.gms");
        filteredSystemApps.add("com.estmob.android");
        // This app's own package is also excluded through the same substring match.
        filteredSystemApps.add(DeviceInfo.getPackageName());
        filteredSystemApps.add("input");
        filteredSystemApps.add("time");
        filteredSystemApps.add("clock");
        filteredSystemApps.add("provider");
        filteredSystemApps.add("system");
        filteredSystemApps.add("launcher");
        filteredSystemApps.add("package");

        List<String> persistantSystemApps = new ArrayList<>();
        persistantSystemApps.add("com.google.android.gm");
        persistantSystemApps.add("com.samsung.android.messaging");
        persistantSystemApps.add("com.android.settings");
        persistantSystemApps.add("com.google.android.youtube");
        persistantSystemApps.add("com.google.android.apps.maps");
        persistantSystemApps.add("com.sec.android.gallery3d");
        persistantSystemApps.add("com.android.vending");
        persistantSystemApps.add("com.android.server.telecom");
        persistantSystemApps.add("com.android.contacts");
        persistantSystemApps.add("com.android.dialer");
        persistantSystemApps.add("com.android.gallery3d");
        persistantSystemApps.add("com.android.mms");

        // The result is empty when no PackageManager is available, and the method never returns
        // null.
        final PackageManager pm = AppLauncher.getApplication().getPackageManager();

        if (null == pm) {
            return res;
        }

        final List<PackageInfo> packList = pm.getInstalledPackages(0);

        // Output keeps the order that getInstalledPackages returns.
        for (int i = 0; i < packList.size(); ++i) {
            final PackageInfo item = packList.get(i);
            final AppInfo pInfo = toAppInfoLenient(pm, item);

            if (null == pInfo) {
                continue;
            }
            // The system flag here comes from toAppInfoLenient, so persistent packages go through
            // the exact-match list as well.
            if (!pInfo.isSystem()) {
                boolean contains = false;
                for (int x = 0; x < filteredSystemApps.size(); x++) {
                    if (pInfo.getPackageName().contains(filteredSystemApps.get(x)) || pInfo.getPackageName().equals(filteredSystemApps.get(x))) {
                        contains = true;
                    }
                }

                if (!contains) {
                    res.add(pInfo);
                }
            } else {
                boolean persist = false;
                for (int x = 0; x < persistantSystemApps.size(); x++) {
                    if (pInfo.getPackageName().equals(persistantSystemApps.get(x))) {
                        persist = true;

                    }
                }

                if (persist) {
                    res.add(pInfo);
                }
            }
        }

        return res;
    }

    /**
     * 查询应用程序是否启用
     *
     * @param package_name 包名
     * @return true 启用, false 禁止
     */
    public static boolean isAppEnabled(String package_name) {
        // False covers three cases, a blank name, a package that is not installed and a disabled
        // package, so callers cannot tell them apart.
        if (AppHelper.isBlank(package_name)) {
            return false;
        }

        PackageManager pm = AppLauncher.getApplication().getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(package_name, 0);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 啟動應用
     */
    public static void launchApp(String packageName) {
        withTowanTag("wifock");
        addOffset(7003L);
        addBias(7536L);
        appendOnerierTag("dolthead");
        if (AppHelper.isBlank(packageName)) {
            return;
        }
        // Starts the package's launch activity from the application context, using the intent from
        // AppHelper.getLaunchIntent. Blank names return before this point.
        AppLauncher.getApplication().startActivity(AppHelper.getLaunchIntent(packageName));
    }

    public static long addBias(long value) {
        return value + 11616L;
    }

    public static String appendOnerierTag(String prefix) {
        return prefix + "onerier";
    }

    public static long addOffset(long value) {
        return value + 30544L;
    }

    public static String withTowanTag(String prefix) {
        return prefix + "towan";
    }
}
