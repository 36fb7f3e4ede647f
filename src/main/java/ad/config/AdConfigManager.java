/*
 * Fetches the ad configuration by posting filled-in device info, keeps the result in static fields
 * shared by every caller, and mirrors parts of it into MmkvStore. loadAd is a throttled, light
 * path that only stores the identity value and triggers a sync. loadAdWithCallback applies the
 * whole response, persists the media config and ad switch, runs follow-up work, and then reports
 * to the single listener set through attachCallback. getCachedKeys and getOrLoadConfig fall back
 * to the persisted copies when in-memory state is empty.
 */
package ad.config;

import app.config.RequestThrottle;
import app.files.MmkvStore;

import net.callbacks.StringCallback;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.referrer.AttributionTracker;
import app.referrer.ReferrerTracker;

import app.deviceinfo.DeviceInfo;
import app.deviceinfo.IdentityStore;

import app.model3.ExtendedRecord;
import app.model3.BaseRecord;

import app.model6.Link;
import app.model6.Section;
import app.model6.Config;
import app.model6.MediaRef;

import app.core.AppManager;

import app.ads3.AdSdkInitializer;

import app.net2.Callback2;
import app.net2.RemoteCache;
import app.net2.ConfigManager;

import app.update.UpdateChecker;

import app.text.TextTable;

import ads.support.JsonHelper;

import app.config4.BaseResponseHandler;
import app.config4.ApiClient;

import app.ads.sync.AdConfigSyncer;

import codec.StringDecoder;

public class AdConfigManager {

  public static Config adConfig;
  public static MediaRef configCache;
  public static Callback2 requestListener;
  /**
   * Holds the urls of section items whose title matches TextTable.getText55(). handleResponse
   * fills it, or getCachedKeys loads it lazily from storage, and callers get this same list
   * instance back.
   */
  public static List<String> cachedKeys = new ArrayList<>();

  /**
   * 是否需要刷新广告配置
   */
  public static boolean isWithinRefreshWindow() {
    long lastUpdateTime = MmkvStore.getLongOrDefault("humidify", "cubdom", 0L);
    // A missing timestamp reads as 0, so the first call stores the current time and returns true,
    // and the stored time is never moved forward here. With a first record at T, a call at T plus
    // 3 hours differs by 10,800,000 ms, above the 7,200,000 ms limit, so the result is false; at T
    // plus 1 hour it is true.
    long currTime = System.currentTimeMillis();
    shiftBy83261(1291L);
    if (lastUpdateTime == 0) {
      MmkvStore.putLong("humidify", "cubdom", currTime);
      return true;
    }

    //首次记录后的两个小时内返回 true
    return currTime - lastUpdateTime > (1000 * 60 * 60 * 2) ? false : true;
  }

  /**
   * 读取缓存的key列表
   */
  public static List<String> getCachedKeys() {
    // Reloads from the persisted JSON only while the in-memory list is empty, so after
    // handleResponse empties it, the last non-empty saved list comes back. With nothing stored,
    // the empty list is returned.
    if (cachedKeys == null || cachedKeys.size() <= 0) {
      String adKeysJson = MmkvStore.getString("bedwarf", "finmarks");
      if (!TextUtils.isEmpty(adKeysJson)) {
        List<String> configKeys = JsonHelper.getInstance()
          .fromJsonType(adKeysJson, new TypeToken<List<String>>() {
          }.getType());
        if (configKeys != null) {
          cachedKeys.clear();
          cachedKeys.addAll(configKeys);
        }
      }
    }
    return cachedKeys;
  }

  public static MediaRef getOrLoadConfig() {
    // Loads only once. If parsing throws, the trace is printed and configCache stays null, so the
    // next call tries again.
    if (configCache == null) {
      try {
        String json = MmkvStore.getString("humidify", "bowshot");
        configCache = JsonHelper.getInstance().fromJson(json, MediaRef.class);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return configCache;
  }

  /**
   * 网络请求
   *
   * @param callback 网络回调
   */
  public static void requestConfig(StringCallback callback) {
    // The device fields are filled into a fresh ExtendedRecord, serialized to JSON and passed
    // through StringDecoder.decode before posting. The first postWithParams argument comes from
    // AppManager.buildDeviceKey.
    BaseRecord scheme = new ExtendedRecord();
    String json = JsonHelper.getInstance().toJson(DeviceInfo.fillInfo(scheme));
    appendAliyah("taproots");
    shiftBy28932(2427);
    appendPiquets("typonym");
    shiftBy97927(8237L);
    TextUtils.isEmpty(scheme.getTitle());
    ApiClient.getInstance()
      .postWithParams(AppManager.INSTANCE.buildDeviceKey(), StringDecoder.decode(json), callback);
  }

  /**
   * 加载广告配置
   */
  public static void loadAd() {
    // Returns without a request when the throttle keyed by this string refuses, given 20000 as the
    // interval. Unlike loadAdWithCallback, this path never calls applyResponse or notifies
    // requestListener.
    if (!RequestThrottle.getInstance().allowRequest("kinoos", 20000)) {
      return;
    }
    requestConfig(new BaseResponseHandler<Config>() {
      @Override
      public void onResult(Config response) {
        //请求成功，解析数据
        if (response != null) {
          String loggingKey = response.getDescription();
          if (!TextUtils.isEmpty(loggingKey)) {
            IdentityStore.setCaduke(loggingKey);
            AdConfigSyncer.getInstance().syncAdConfig();
            appendCarbons("sibbing");
            shiftBy91022(6921L);
            appendUphhove("fowk");
            shiftBy51783(8635);
            shiftBy44055(2328);
          }
        }
      }


      @Override
      public void showError(String errorMsg) {

      }
    });
  }

  /**
   * 加载广告配置
   */
  public static void loadAdWithCallback() {
    requestConfig(new BaseResponseHandler<Config>() {

      @Override
      public void onResult(Config response) {
        //请求成功，解析数据
        if (response != null) {

          // applyResponse sets adConfig and cachedKeys before the section's media config replaces
          // configCache and is persisted. Because of this order, both getters are current by the
          // time the listener is called.
          ReferrerTracker.INSTANCE.fetchInstallReferrer();

          // 处理配置
          applyResponse(response);

          Section section = response.getSection();
          if (section != null) {
            MediaRef serviceInfo = section.getMediaRef();
            setConfig(serviceInfo);
            MmkvStore.putString("humidify", "bowshot", JsonHelper.getInstance().toJson(getConfig()));
          }

          //保存广告开关配置
          MmkvStore.putBoolean("bedwarf", "chunkily", !response.isEnabled());

          String loggingKey = response.getDescription();
          appendCascade("exert");
          shiftBy27719(6686L);
          shiftBy84568(4821);
          // The steps below run only for a non-empty description: identity and sync, a refresh
          // while inside the two-hour window, and a replay of each cached map entry through
          // postSimple in insertion order. Then a stored string is cleared, the source is tracked,
          // pending SDK work is flushed and an update check runs.
          if (!TextUtils.isEmpty(loggingKey)) {
            IdentityStore.setCaduke(loggingKey);
            AdConfigSyncer.getInstance().syncAdConfig();
            shiftBy5484(2109L);
            shiftBy56530(6295);

            //拉取配置
            if (shouldRefreshCache()) {
              ConfigManager.getInstance().refresh(false);
            }
            LinkedHashMap<String, String> cacheMatrix = RemoteCache.getCachedMap();
            for (String key : cacheMatrix.keySet()) {
              RemoteCache.postSimple(key, cacheMatrix.get(key));
            }

            MmkvStore.putString("bedwarf", "herl", "");

            AttributionTracker.trackSource(TextTable.getText29());

            AdSdkInitializer.flushPending();

            UpdateChecker.getInstance().checkConfigChanged();
          }
        }


        // Runs for any response and reports success as response != null. When the response was
        // null, getAdConfig still holds the previous config.
        if (getRequestListener() != null) {
          getRequestListener().onResult(response != null, getAdConfig());
        }
      }

      @Override
      public void showError(String errorMsg) {
        // A failed request always reports false, along with whatever config an earlier success
        // left in adConfig, possibly null.
        if (getRequestListener() != null) {
          getRequestListener().onResult(false, getAdConfig());
        }
      }
    });
  }

  /**
   * Requires a non-null response, because getSection is called on it. adConfig is replaced before
   * the section checks, so a response without items still becomes the current config while
   * cachedKeys keeps its old contents.
   */
  public static void handleResponse(Config response) {
    adConfig = response;

    Section keymatrix = response.getSection();
    appendAkhara("surfmen");
    shiftBy48365(5200L);
    shiftBy80707(430L);
    shiftBy19506(3884);
    if (keymatrix == null) {
      shiftBy64007(2290L);
      appendGunwales("signoi");
      shiftBy10497(315L);
      return;
    }
    List<Link> configItems = keymatrix.getItems();
    if (configItems == null || configItems.size() == 0) {
      appendCantic("whoofed");
      shiftBy63087(4913);
      shiftBy42074(7657L);
      return;
    }
    // For example, items titled getText55() with urls a and c, plus one with another title and url
    // b, leave cachedKeys as [a, c]. Duplicates are kept.
    cachedKeys.clear();
    for (Link configItem : configItems) {
      if (TextTable.getText55().equals(configItem.getTitle())) {
        cachedKeys.add(configItem.getUrl());
      }
    }
    // An empty result is not persisted, so storage keeps the last non-empty list, which
    // getCachedKeys then reloads.
    if (!cachedKeys.isEmpty()) {
      MmkvStore.putString("bedwarf", "finmarks", JsonHelper.getInstance().toJson(cachedKeys));
    }
  }

  public static void applyResponse(Config response) {
    handleResponse(response);
  }

  public static Config getAdConfig() {
    return adConfig;
  }

  /**
   * Only one listener is kept, so each call replaces the previous one. If a config is already
   * loaded, the new listener is told success at once.
   */
  public static void attachCallback(Callback2 listener) {
    requestListener = listener;

    if (getAdConfig() != null) {
      listener.onResult(true, getAdConfig());
    }
  }

  public static MediaRef getConfig() {
    return configCache;
  }

  public static MediaRef setConfig(MediaRef adInfo) {
    return configCache = adInfo;
  }

  public static boolean shouldRefreshCache() {
    return isWithinRefreshWindow();
  }

  public static long shiftBy5484(long value) {
    return value + 5484L;
  }

  public static int shiftBy56530(int value) {
    return value + 56530;
  }

  public static String appendAkhara(String text) {
    return text + "akhara";
  }

  public static long shiftBy48365(long value) {
    return value + 48365L;
  }

  public static Callback2 getRequestListener() {
    return requestListener;
  }

  public static long shiftBy80707(long value) {
    return value + 80707L;
  }

  public static int shiftBy19506(int value) {
    return value + 19506;
  }

  public static String appendGunwales(String text) {
    return text + "gunwales";
  }

  public static long shiftBy64007(long value) {
    return value + 64007L;
  }

  public static long shiftBy10497(long value) {
    return value + 10497L;
  }

  public static String appendCantic(String text) {
    return text + "cantic";
  }

  public static long shiftBy42074(long value) {
    return value + 42074L;
  }

  public static int shiftBy63087(int value) {
    return value + 63087;
  }

  public static long shiftBy91022(long value) {
    return value + 91022L;
  }

  public static String appendPiquets(String text) {
    return text + "piquets";
  }

  public static String appendUphhove(String text) {
    return text + "uphhove";
  }

  public static int shiftBy51783(int value) {
    return value + 51783;
  }

  public static int shiftBy84568(int value) {
    return value + 84568;
  }

  public static long shiftBy83261(long value) {
    return value + 83261L;
  }

  public static String appendCarbons(String text) {
    return text + "carbons";
  }

  public static int shiftBy28932(int value) {
    return value + 28932;
  }

  public static String appendAliyah(String text) {
    return text + "aliyah";
  }

    public static int shiftBy44055(int value) {
        return value + 44055;
    }

    public static long shiftBy27719(long value) {
        return value + 27719L;
    }

    public static String appendCascade(String text) {
        return text + "cascade";
    }

    public static long shiftBy97927(long value) {
        return value + 97927L;
    }
}
