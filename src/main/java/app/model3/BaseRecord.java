/*
 * Mutable holder of five string fields that start as null until set. DeviceInfo.fillInfo sets all
 * five in one pass, and subclasses such as ExtendedRecord inherit them unchanged.
 */
package app.model3;

/**
 * Device fields sent with config and referrer requests: the app package, its version, the
 * language and the Android id.
 */
public class BaseRecord {

    /**
     * Holds the package name when filled by DeviceInfo.fillInfo.
     */
    private String title;

    private String versionCode;

    private String versionName;

    private String language;

    /**
     * May stay null after fillInfo, because getAndroidId returns null when no application is set.
     */
    private String androidId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }
}
