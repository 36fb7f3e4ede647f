package csl.ips;

import android.app.Application;

import advertising.AdvertisingIdFetcher;
import app.ads3.AdSdkInitializer;
import app.compat.ActivityManagerHook;
import app.config2.AccountInfo;
import app.config2.AppConfig;
import app.core.AppManager;
import app.core2.SdkHolder;
import app.deviceinfo.DeviceInfo;
import app.deviceinfo.IdentityStore;
import app.files.MmkvStore;
import app.model4.Extras;
import app.referrer.AttributionTracker;

/**
 * The app's Application: sets going at start what the rest of the code expects to be running.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Every MmkvStore read and write needs MMKV started first.
        MmkvStore.initialize(this);
        ActivityManagerHook.patchActivityManager();
        IdentityStore.initializeAll();
        IdentityStore.regenerateGarvie();
        // AppLauncher and the HTTP link of the request chain; the account values come later from
        // the server's config (AdConfigSyncer), the device payload that ad requests carry now.
        AdSdkInitializer.initCoreFromConfig(this, new AccountInfo("", "", "", new Extras(), ""));
        // The embedded ad SDK builds its parts from the application of its context.
        SdkHolder.getSdkContext().attachContext(this);
        AdSdkInitializer.initAdNetworks(new AppConfig(AppManager.INSTANCE.isAdsEnabled(), getPackageName(), "",
                AdSdkInitializer.isDebugMode(), getApplicationInfo().loadLabel(getPackageManager()).toString(),
                DeviceInfo.getVersionNameValue(), "", AppManager.INSTANCE.getChannel()));
        AdvertisingIdFetcher.startAdIdTask();
        AttributionTracker.sendPendingAmount(MmkvStore.getDouble("bedwarf", "avidins"));
    }
}
