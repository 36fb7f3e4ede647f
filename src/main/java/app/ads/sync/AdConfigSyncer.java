package app.ads.sync;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.config2.RuntimeConfig;
import app.deviceinfo.DeviceInfo;
import app.deviceinfo.IdentityStore;
import net.response.ServerKeys;

/**
 * Hands the server key and the server's ad buckets to the ad layer's runtime settings.
 */
public class AdConfigSyncer {

    private static AdConfigSyncer instance;

    private final List<ServerKeys> adList = new ArrayList<>();

    public static synchronized AdConfigSyncer getInstance() {
        if (instance == null) {
            instance = new AdConfigSyncer();
        }
        return instance;
    }

    /**
     * Keeps the buckets in their order and applies them at once.
     */
    public synchronized void cacheAdList(List<ServerKeys> list) {
        adList.clear();
        if (list != null) {
            adList.addAll(list);
        }
        syncAdConfig();
    }

    /**
     * Without a server key nothing changes. Otherwise the key, the device's UUID and id and the
     * first bucket's app id and region become the ad layer's account.
     */
    public synchronized void syncAdConfig() {
        String key = IdentityStore.getCaduke();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        ServerKeys keys = adList.isEmpty() ? null : adList.get(0);
        RuntimeConfig config = RuntimeConfig.INSTANCE;
        config.configure(key, IdentityStore.getGarvie(), keys == null ? "" : keys.getAppId(),
                config.getUserProfile(), DeviceInfo.getAndroidId());
        if (keys != null && keys.getRegion() != null) {
            config.setRegion(keys.getRegion());
        }
    }

    /**
     * True once the server has handed this install its key and at least one ad bucket, so that
     * the ad layer has an account to load ads with.
     */
    public synchronized boolean isRestricted() {
        return !TextUtils.isEmpty(IdentityStore.getCaduke()) && !adList.isEmpty();
    }
}
