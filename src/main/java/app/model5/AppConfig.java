/*
 * Holds the Application together with name, version, key and channel strings, all set once by the
 * constructor. The fields are public, so a direct write elsewhere changes what the getters return.
 */
package app.model5;

import android.app.Application;

public class AppConfig {
    public Application application;
    public String appName;
    public String version;
    public String key;
    public String channel;

    /**
     * Arguments are stored as given, without null checks.
     */
    public AppConfig(Application app, String name, String ver, String appKey, String appChannel){
        this.application = app;
        this.appName = name;
        this.version = ver;
        this.key = appKey;
        this.channel = appChannel;
    }

    public String getVersion() {
        return version;
    }

    public Application getApplication() {
        return application;
    }

    public String getKey() {
        return key;
    }

    public String getAppName() {
        return appName;
    }

    public String getChannel() {
        return channel;
    }
}
