package csl.ips;

import android.app.Application;

import app.ads3.AdSdkInitializer;
import app.core2.SdkHolder;
import app.files.MmkvStore;

/**
 * The app's Application: sets going at start what the rest of the code expects to be running.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Every MmkvStore read and write needs MMKV started first.
        MmkvStore.initialize(this);
        // AppLauncher and the HTTP link of the request chain; the account values come later from
        // the server's config (AdConfigSyncer), so they start out blank.
        AdSdkInitializer.initCore(this, "", "", "", null, "");
        // The embedded ad SDK builds its parts from the application of its context.
        SdkHolder.getSdkContext().attachContext(this);
    }
}
