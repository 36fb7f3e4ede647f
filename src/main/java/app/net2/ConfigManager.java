package app.net2;

import java.util.List;

import ads.support.JsonHelper;
import app.config4.ApiClient;
import app.config4.BaseResponseHandler;
import app.core.AppManager;
import app.deviceinfo.DeviceInfo;
import codec.StringDecoder;
import net.response.AdSettings;
import net.response.AdSlot;

/**
 * Holds the server's slot limits and switches, fetched with the device's base info.
 */
public class ConfigManager {

    private static ConfigManager instance;

    private List<AdSlot> items;
    private AdSettings flags;

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /**
     * The slot limits, or null until the server has answered.
     */
    public List<AdSlot> getItems() {
        return items;
    }

    /**
     * The switches, or null until the server has answered.
     */
    public AdSettings getFlags() {
        return flags;
    }

    /**
     * The main switch of the server config: false until the server has answered.
     */
    public boolean isPrimaryFlag() {
        return flags != null && flags.isAdEnabled();
    }

    /**
     * Asks the server again. Without force a config already loaded is kept; a failed request
     * keeps the previous values.
     */
    public void refresh(boolean force) {
        if (!force && items != null) {
            return;
        }
        String body = StringDecoder.encode(JsonHelper.getInstance().toJson(DeviceInfo.fillDefaultBaseInfo()));
        ApiClient.getInstance().postWithParams(AppManager.INSTANCE.buildDeviceKey(), body,
                new BaseResponseHandler<Settings>() {
                    @Override
                    public void onResult(Settings response) {
                        if (response != null) {
                            items = response.slots;
                            flags = response.flags;
                        }
                    }

                    @Override
                    public void showError(String errorMsg) {
                    }
                });
    }

    /**
     * The part of the server's config answer this class keeps.
     */
    public static class Settings {
        public List<AdSlot> slots;
        public AdSettings flags;
    }
}
