/*
 * Mutable holder for one installed package's icon, label, package name, system flag, install path
 * and version name and code, filled by PackageUtils from PackageInfo data. The constructor routes
 * each value through its setter, and all fields are public, so values can be read or replaced
 * directly as well.
 */
package app.util2;

import android.graphics.drawable.Drawable;

public class AppInfo {

    // 應用圖標
    public Drawable icon;
    // 應用名稱
    public String name;
    // 應用包名
    public String packageName;
    // 是否為系統應用
    public boolean system;
    // 應用所在的路徑
    public String path;
    // 應用的版本
    public String versionName;
    /**
     * Has no getter, so the numeric version is read only through this public field.
     */
    public int versionCode;

    /**
     * Argument order differs from field order, with the package name first and the system flag
     * last, and PackageUtils relies on this order when it builds instances.
     */
    public AppInfo(String packageName, String name, Drawable icon, String path, String versionName, int versionCode, boolean isSystem) {
        setName(name);
        setIcon(icon);
        setPackageName(packageName);
        setPath(path);

        setVersionName(versionName);
        setVersionCode(versionCode);
        setSystem(isSystem);
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public boolean isSystem() {
        return system;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
