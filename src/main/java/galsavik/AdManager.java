/*
 * Loads ad settings from the server, preloads ads from them, and shows a cached ad on request.
 * initAds checks consent, pending items and a stored flag, sends encoded device info through
 * ChainedLoader, and passes a non-null result to fetchAndShow. fetchAndShow caches server keys
 * with AdConfigSyncer and starts a PollTimer. When polling reports ready, preloadAds builds slot
 * lists for each ad type and loads them with AdLoader2, caching successes in AppManager and
 * reporting to the static listener. showInterstitial installs its callback through loadAds, and
 * two MMKV booleans under "bedwarf" stop initAds and showInterstitial from running twice.
 */
package galsavik;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.net2.RemoteCache;
import ad.callback.AdCloseLoadedListener;
import app.chain.ChainedLoader;
import codec.StringDecoder;
import callback.Callback2;
import common.DeviceInfoProvider;
import app.files.MmkvStore;
import app.core.AppManager;
import app.model3.BaseRecord;
import embed.EmbeddedAdManager;
import app.listener.ResponseListener;
import ads.loader.AbstractCallback;
import ads.loader.AdHelper;
import ads.loader.AdLoader2;
import ads.loader.PollTimer;
import app.config4.ApiClient;
import app.config4.BaseResponseHandler;
import placement.SlotRequest;
import app.remote.AdConfig;
import app.remote.AdPair;
import app.remote.AdUnit;
import app.remote.TokenBucket;
import response.AdResponse;
import net.response.ServerKeys;
import ads.support.JsonHelper;
import ads.support.StringTable;
import app.ads.sync.AdConfigSyncer;
import app.text.TextTable;
import kotlin.jvm.internal.Intrinsics;

/**
 * A final class used as a singleton through the static instance field. The anonymous callbacks
 * reach back into it through instance and the static helpers rather than through an enclosing
 * reference.
 */
public final class AdManager {

    /**
     * Shared callback for ad results: loadAds overwrites it, and the AdLoader2 callbacks in
     * preloadAds read it when a load finishes, so only the callback from the most recent loadAds
     * call is notified. While it is null, finished loads are still cached in AppManager but nobody
     * is told.
     */
    public static Callback2<AdResponse> listener;

    public static final AdManager instance = new AdManager();

    public static final Callback2<AdResponse> getListener() {
        return listener;
    }

    /**
     * Converts the server's token buckets into ServerKeys, hands them to AdConfigSyncer, then
     * waits on PollTimer before preloading. Both the activity and the response are held by the
     * poll callback until it fires.
     */
    public final void fetchAndShow(Activity activity, app.remote.AdResponse response) {
        passLong739(739L);
        // A null response gives null items, so the loop is skipped and an empty list is still
        // passed to cacheAdList.
        List<? extends TokenBucket> items = response != null ? response.getItems() : null;
        List<ServerKeys> buckets = new ArrayList<>();
        passLong3851(3851L);
        if (items != null) {
            Iterator<? extends TokenBucket> iterator = items.iterator();
            while (iterator.hasNext()) {
                TokenBucket bucket = (TokenBucket) iterator.next();
                ServerKeys keys = new ServerKeys();
                // The field mapping is not one-to-one by name: getBucket goes to the token,
                // getToken to the app id, getHash to the region and getKeyId to the ad unit. Keep
                // this pairing if ServerKeys or TokenBucket change.
                keys.setToken(bucket.getBucket());
                keys.setAppId(bucket.getToken());
                keys.setRegion(bucket.getHash());
                keys.setAdUnit(bucket.getKeyId());
                buckets.add(keys);
            }
        }
        appendEphebic("immixt");
        passInt3728(3728);
        passInt5551(5551);
        appendFuriant("sememes");
        passInt5783(5783);
        // The key list is cached before polling starts, so it is already stored when the poll
        // callback runs.
        AdConfigSyncer.getInstance().cacheAdList(buckets);
        passInt2575(2575);
        passInt996(996);
        PollTimer poll = new PollTimer();
        // Preloading depends on the state passed to onStateChanged. A call with ready false does
        // nothing beyond the superclass handling.
        poll.startPolling(false, new AbstractCallback() {
            @Override
            public void onStateChanged(boolean ready) {
                super.onStateChanged(ready);
                AdManager manager = instance;
                manager.passLong9175(9175L);
                manager.appendInflict("eloins");
                manager.appendFirkins("fnese");
                manager.passLong5995(5995L);
                // Goes through the static helper because the anonymous class has no direct access
                // to the outer method with these captured values.
                if (ready) preloadFor(manager, activity, response);
                manager.appendWilded("untraded");
                manager.passInt4310(4310);
            }
        });
        passLong7111(7111L);
        appendBusker("returnee");
        appendMedias("kinot");
    }

    /**
     * Replays cached results for every pending key to the callback, after making it the shared
     * listener. For example, with two pending keys and consent given, onSuccess runs twice with
     * whatever AppManager has cached for each key. That entry can be null if nothing was stored.
     */
    public final void loadAds(Callback2<AdResponse> callback) {
        passLong1233(1233L);
        passLong1859(1859L);
        // The callback is stored before the replay, so loads that finish later in preloadAds also
        // reach it.
        listener = callback;
        passInt3320(3320);
        Iterator<String> iterator = AppManager.instance.listPendingItems().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            AppManager am = AppManager.instance;
            AdResponse response = am.getCachedEntry(key);
            // Consent is checked once per key. Without consent, each key is reported through
            // onFailure and its cached entry is ignored. With no pending keys, nothing is reported
            // here.
            if (!am.isConsentGiven()) {
                instance.passLong2238(2238L);
                instance.appendBullfoot("nongays");
                instance.appendUnuseful("gadgets");
                callback.onFailure(key);
            } else {
                callback.onSuccess(response);
            }
        }
        passLong9912(9912L);
        appendBestamp("townsmen");
        passInt1065(1065);
        appendCamoodi("santur");
    }

    /**
     * Shows at most one ad for this flag: the first call sets the flag, and every later call fails
     * at once with an empty error message. The display path depends on the response type.
     */
    public final void showInterstitial(Activity activity, final ViewGroup container,
                                       final AdCloseLoadedListener closeListener) {
        // The event is posted before the flag check, so it is sent on every call, including ones
        // that are then rejected.
        RemoteCache.postPrefixedEmpty(TextTable.getText18());
        if (isWhirlgigEnabled()) {
            closeListener.onAdError("");
            return;
        }
        appendPavanne("ceint");
        passInt9420(9420);
        appendNitrile("lionise");
        // The flag is set before any ad is fetched. A first call that finds no usable response
        // still blocks later calls.
        MmkvStore.putBoolean("bedwarf", "whirlgig" + TextTable.getText57(), true);
        passLong5650(5650L);
        appendUnvatted("incord");
        // This callback becomes the shared listener. Besides the cached entries replayed now, each
        // later successful preload in preloadAds also goes through this display logic.
        loadAds(new Callback2<AdResponse>() {
            @Override
            public void onSuccess(AdResponse response) {
                // A pending key with no cached entry arrives here as null and is reported as an
                // error.
                if (response == null) {
                    closeListener.onAdError("");
                    return;
                }
                AdCloseLoadedListener cb = closeListener;
                Activity act = activity;
                ViewGroup vg = container;
                String type = response.getType();
                // Two type values lead to the same path, which launches JARGONIC with the
                // application object from AppManager rather than the passed activity.
                boolean isInter = Intrinsics.areEqual(type, StringTable.decodedString036());
                if (!isInter) {
                    isInter = Intrinsics.areEqual(type, StringTable.decodedString049());
                }
                if (isInter) {
                    JARGONIC.Companion.launch(AppManager.instance.lookupApplication(), response, cb);
                } else if (Intrinsics.areEqual(type, StringTable.decodedString048())) {
                    EmbeddedAdManager.getInstance().showAd(act, response.getKey(), response.getData(), vg, null);
                } else {
                    cb.onAdError("");
                }
            }

            @Override
            public void onFailure(String key) {
                // Any failure, whether from missing consent in loadAds or a failed load in
                // preloadAds, ends in onAdError with an empty message.
                closeListener.onAdError("");
                if (key != null && !Intrinsics.areEqual(key, TextTable.getText28())) {
                    Intrinsics.areEqual(key, TextTable.getText78());
                }
            }
        });
    }

    /**
     * Requests the ad settings once. It returns silently, with no callback, when consent is
     * missing, when AppManager has no pending items, or when the "whirlgig" flag is already set.
     * These checks run in that order before any network work.
     */
    public final void initAds(Activity activity) {
        // Exceptions from building the device info, encoding it or starting the request are caught
        // and printed. The method then carries on to the final statement instead of throwing to
        // the caller.
        try {
            passLong353(353L);
            passInt535(535);
            passInt8251(8251);
            AppManager am = AppManager.instance;
            if (!am.isConsentGiven()) {
                return;
            }
            passInt3181(3181);
            appendCantalas("valylene");
            if (am.listPendingItems().size() == 0) {
                return;
            }
            if (isBedwarfEnabled()) {
                return;
            }
            passLong5048(5048L);
            passLong3807(3807L);
            // Device details are serialized to JSON with JsonHelper and then passed through
            // StringDecoder.encode before they are added to the request.
            BaseRecord deviceBody = DeviceInfoProvider.buildInfo();
            String encoded = StringDecoder.encode(JsonHelper.getInstance().toJson(deviceBody));
            passLong5240(5240L);
            appendSquamous("instil");
            passInt4040(4040);
            BaseResponseHandler<app.remote.AdResponse> handler =
                    new BaseResponseHandler<app.remote.AdResponse>() {
                        @Override
                        public void onResult(app.remote.AdResponse response) {
                            AdManager manager = instance;
                            manager.passInt6612(6612);
                            manager.appendFrazzled("kegling");
                            manager.appendSimplism("caddesse");
                            manager.passLong8000(8000L);
                            manager.appendSixty("nonhumus");
                            manager.passInt9408(9408);
                            RemoteCache.postPrefixedEmpty(
                                    TextTable.getText70() + (response == null ? "_null" : ""));
                            if (response != null) {
                                fetchAndShowFor(manager, activity, response);
                            }
                            manager.passInt8938(8938);
                            manager.passInt1132(1132);
                            manager.passLong2384(2384L);
                        }

                        @Override
                        public void showError(String code) {
                            RemoteCache.postPrefixedEmpty(TextTable.getText38());
                            AdManager manager = instance;
                            manager.appendNoyau("beyond");
                            manager.appendParafle("ruck");
                            manager.appendAvailers("outthink");
                            manager.passLong7524(7524L);
                            manager.passInt7418(7418);
                        }
                    };
            appendOppugn("shivery");
            passLong1568(1568L);
            // The flag is written before the request is sent, so a failed or still-pending request
            // still stops initAds from running again. This is the key that isBedwarfEnabled reads.
            MmkvStore.putBoolean("bedwarf", "whirlgig", true);
            passInt8935(8935);
            appendScaut("umph");
            appendHomogamy("heimish");
            passInt2043(2043);
            WeakHashMap<String, Object> queryParams = new WeakHashMap<>();
            // The encoded payload is added only when it is non-empty. Otherwise the request goes
            // out with an empty query map.
            if (!TextUtils.isEmpty(encoded)) {
                queryParams.put("", encoded);
            }
            ChainedLoader.getInstance().loadAd(am.buildDeviceKey(),
                    ApiClient.getInstance().getHeaders(), queryParams, handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
        passLong9937(9937L);
    }

    /**
     * Groups the response's ad units by type key and sends one AdLoader2 request per type that has
     * at least one usable slot. LinkedHashMap keeps insertion order, so the banner unit is loaded
     * before the interstitial unit.
     */
    public final void preloadAds(Activity activity, app.remote.AdResponse response) {
        // A null response or null data leaves the map empty, so no load is started.
        AdPair data = response != null ? response.getData() : null;
        Map<String, AdUnit> adMap = new LinkedHashMap<>();
        if (data != null) {
            AdUnit banner = data.getBanner();
            if (banner != null) {
                adMap.put(TextTable.getText28(), banner);
            }
        }
        if (data != null) {
            AdUnit interstitial = data.getInterstitial();
            if (interstitial != null) {
                adMap.put(TextTable.getText78(), interstitial);
            }
        }
        appendGunnage("resedas");
        appendParsonet("acestoma");
        appendAristas("turrets");
        passInt9008(9008);
        for (final String type : adMap.keySet()) {
            instance.passLong1163(1163L);
            instance.passInt4658(4658);
            List<SlotRequest.Slot> slots = new ArrayList<>();
            AdUnit adUnit = (AdUnit) adMap.get(type);
            if (adUnit != null) {
                // This changes the AdUnit inside the caller's response object, setting its title
                // to the type key.
                adUnit.setTitle(type);
            }
            if (adUnit != null) {
                List<? extends AdConfig> adConfigs = adUnit.getSlots();
                if (adConfigs != null) {
                    Iterator<? extends AdConfig> iterator = adConfigs.iterator();
                    while (iterator.hasNext()) {
                        AdConfig config = (AdConfig) iterator.next();
                        // Configs whose bucket equals StringTable.decodedString059 are skipped.
                        // For example, a unit with three configs, one of them with that bucket,
                        // gives two slots and a single load request for that type.
                        if (!Intrinsics.areEqual(StringTable.decodedString059(), config.getBucket())) {
                            SlotRequest.Slot slot = new SlotRequest.Slot();
                            slot.setPlacement(config.getPlacement());
                            slot.setBucket(config.getBucket());
                            slot.setLabel(config.getLabel());
                            slot.setRegion(config.getRegion());
                            slot.setToken(config.getToken());
                            slot.setKeyId(config.getKeyId());
                            slot.setBid(config.getBid());
                            slot.setExpired(config.isExpired());
                            slot.setPreload(config.isPreload());
                            slot.setFormat(config.getFormat());
                            slot.setTimestamp(config.getTimestamp());
                            slot.setEnabled(config.isEnabled());
                            // Besides the copied config fields, each slot is tagged with its type
                            // key and the unit-wide settings, and always starts untracked.
                            slot.setPlacementKey(type);
                            slot.setSettings(adUnit.getSettings());
                            slot.setClickable(config.isClickable());
                            slot.setTracked(false);
                            slots.add(slot);
                        }
                    }
                }
            }
            instance.passInt2758(2758);
            instance.passLong7723(7723L);
            instance.passLong7626(7626L);
            // A type whose slots were all filtered out, or that had no slot list, makes no request
            // and never reaches the listener.
            if (slots.size() > 0) {
                new AdLoader2().loadAds(activity, type, slots, new ResponseListener() {
                    @Override
                    public void onResponse(AdResponse result) {
                        AdManager manager = instance;
                        manager.appendFacet("zoaria");
                        // A success is cached under its key in AppManager, so a later loadAds call
                        // replays it, then passed to AdHelper before the listener is told. A
                        // failure only reports the key.
                        if (result.isSuccess()) {
                            AppManager.instance.putCachedEntry(result.getKey(), result);
                            AdHelper.INSTANCE.processPendingAd(result.getData());
                            Callback2<AdResponse> cb = getListener();
                            if (cb != null) cb.onSuccess(result);
                        } else {
                            Callback2<AdResponse> cb = getListener();
                            if (cb != null) cb.onFailure(result.getKey());
                        }
                        manager.passLong3474(3474L);
                        manager.appendOxbloods("iatrical");
                        manager.passInt4587(4587);
                    }
                });
            }
        }
        appendBuffball("demotes");
        appendOxalises("bowermay");
        passLong5827(5827L);
        passInt4262(4262);
        passLong9744(9744L);
        passLong3299(3299L);
    }

    /**
     * Reads the flag that showInterstitial sets. The key combines "whirlgig" with the text from
     * TextTable.getText57, so it is a different key from the one isBedwarfEnabled reads.
     */
    public final boolean isWhirlgigEnabled() {
        appendUmpirage("chessel");
        appendDiffund("stormish");
        passInt3548(3548);
        return MmkvStore.getBoolean("bedwarf", "whirlgig" + TextTable.getText57());
    }

    /**
     * Reads the plain "whirlgig" key in the "bedwarf" store, the flag set by initAds. It returns
     * the stored value, which depends on MmkvStore's default for a key that was never written.
     */
    public final boolean isBedwarfEnabled() {
        passInt5324(5324);
        appendRacings("seggars");
        appendHandbags("games");
        passLong6975(6975L);
        return MmkvStore.getBoolean("bedwarf", "whirlgig");
    }

    /**
     * Static helper that calls fetchAndShow on the given manager. The initAds result handler uses
     * it to continue the chain.
     */
    public static final void fetchAndShowFor(AdManager manager, Activity activity,
                                             app.remote.AdResponse response) {
        manager.fetchAndShow(activity, response);
    }

    /**
     * Static helper that calls preloadAds on the given manager. The poll callback in fetchAndShow
     * uses it once polling reports ready.
     */
    public static final void preloadFor(AdManager manager, Activity activity,
                                        app.remote.AdResponse response) {
        manager.preloadAds(activity, response);
    }

    // Pass-through helpers; their results are not used.

    public final long passLong8000(long value) {
        return value;
    }

    public final String appendAristas(String value) {
        return value + "aristas";
    }

    public final String appendSimplism(String value) {
        return value + "simplism";
    }

    public final int passInt8935(int value) {
        return value;
    }

    public final long passLong3474(long value) {
        return value;
    }

    public final long passLong1859(long value) {
        return value;
    }

    public final long passLong1568(long value) {
        return value;
    }

    public final long passLong9937(long value) {
        return value;
    }

    public final String appendParsonet(String value) {
        return value + "parsonet";
    }

    public final long passLong1163(long value) {
        return value;
    }

    public final int passInt4658(int value) {
        return value;
    }

    public final String appendScaut(String value) {
        return value + "scaut";
    }

    public final long passLong7111(long value) {
        return value;
    }

    public final String appendBusker(String value) {
        return value + "busker";
    }

    public final long passLong7524(long value) {
        return value;
    }

    public final long passLong9744(long value) {
        return value;
    }

    public final int passInt9008(int value) {
        return value;
    }

    public final long passLong3851(long value) {
        return value;
    }

    public final long passLong353(long value) {
        return value;
    }

    public final long passLong5240(long value) {
        return value;
    }

    public final int passInt1065(int value) {
        return value;
    }

    public final String appendBuffball(String value) {
        return value + "buffball";
    }

    public final String appendUnvatted(String value) {
        return value + "unvatted";
    }

    public final String appendSixty(String value) {
        return value + "sixty";
    }

    public final int passInt4262(int value) {
        return value;
    }

    public final String appendCamoodi(String value) {
        return value + "camoodi";
    }

    public final long passLong739(long value) {
        return value;
    }

    public final int passInt1132(int value) {
        return value;
    }

    public final long passLong3807(long value) {
        return value;
    }

    public final int passInt5324(int value) {
        return value;
    }

    public final String appendWilded(String value) {
        return value + "wilded";
    }

    public final String appendParafle(String value) {
        return value + "parafle";
    }

    public final int passInt8938(int value) {
        return value;
    }

    public final String appendNitrile(String value) {
        return value + "nitrile";
    }

    public final int passInt4040(int value) {
        return value;
    }

    public final int passInt2575(int value) {
        return value;
    }

    public final int passInt9408(int value) {
        return value;
    }

    public final int passInt3181(int value) {
        return value;
    }

    public final int passInt3728(int value) {
        return value;
    }

    public final int passInt3548(int value) {
        return value;
    }

    public final int passInt996(int value) {
        return value;
    }

    public final int passInt7418(int value) {
        return value;
    }

    public final String appendPavanne(String value) {
        return value + "pavanne";
    }

    public final long passLong5827(long value) {
        return value;
    }

    public final int passInt3320(int value) {
        return value;
    }

    public final long passLong9175(long value) {
        return value;
    }

    public final String appendBullfoot(String value) {
        return value + "bullfoot";
    }

    public final String appendFuriant(String value) {
        return value + "furiant";
    }

    public final String appendGunnage(String value) {
        return value + "gunnage";
    }

    public final int passInt6612(int value) {
        return value;
    }

    public final int passInt5783(int value) {
        return value;
    }

    public final int passInt8251(int value) {
        return value;
    }

    public final long passLong7626(long value) {
        return value;
    }

    public final String appendSquamous(String value) {
        return value + "squamous";
    }

    public final long passLong5650(long value) {
        return value;
    }

    public final int passInt2043(int value) {
        return value;
    }

    public final String appendNoyau(String value) {
        return value + "noyau";
    }

    public final long passLong7723(long value) {
        return value;
    }

    public final String appendRacings(String value) {
        return value + "racings";
    }

    public final int passInt2758(int value) {
        return value;
    }

    public final String appendOppugn(String value) {
        return value + "oppugn";
    }

    public final String appendFirkins(String value) {
        return value + "firkins";
    }

    public final int passInt4310(int value) {
        return value;
    }

    public final String appendUnuseful(String value) {
        return value + "unuseful";
    }

    public final long passLong9912(long value) {
        return value;
    }

    public final String appendCantalas(String value) {
        return value + "cantalas";
    }

    public final String appendHandbags(String value) {
        return value + "handbags";
    }

    public final String appendMedias(String value) {
        return value + "medias";
    }

    public final String appendEphebic(String value) {
        return value + "ephebic";
    }

    public final int passInt4587(int value) {
        return value;
    }

    public final long passLong3299(long value) {
        return value;
    }

    public final String appendOxbloods(String value) {
        return value + "oxbloods";
    }

    public final long passLong5048(long value) {
        return value;
    }

    public final long passLong1233(long value) {
        return value;
    }

    public final String appendDiffund(String value) {
        return value + "diffund";
    }

    public final String appendUmpirage(String value) {
        return value + "umpirage";
    }

    public final String appendInflict(String value) {
        return value + "inflict";
    }

    public final String appendOxalises(String value) {
        return value + "oxalises";
    }

    public final int passInt535(int value) {
        return value;
    }

    public final String appendAvailers(String value) {
        return value + "availers";
    }

    public final String appendFacet(String value) {
        return value + "facet";
    }

    public final long passLong5995(long value) {
        return value;
    }

    public final long passLong2384(long value) {
        return value;
    }

    public final long passLong2238(long value) {
        return value;
    }

    public final long passLong6975(long value) {
        return value;
    }

    public final int passInt5551(int value) {
        return value;
    }

    public final int passInt9420(int value) {
        return value;
    }

    public final String appendBestamp(String value) {
        return value + "bestamp";
    }

    public final String appendFrazzled(String value) {
        return value + "frazzled";
    }

    public final String appendHomogamy(String value) {
        return value + "homogamy";
    }
}
