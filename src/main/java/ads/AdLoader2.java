/*
 * Drives one ad placement, named by tag, from a first ad-info request to opening an activity with
 * the result. init stores the host activity and tag, then calls requestInterstitial. A successful
 * response goes to openActivityFor, which picks an activity class from the event type. A failed
 * response or an unknown event type falls back to requestConfig, which fetches a list of item
 * types, stores it in the inherited items and index fields, and hands the first one to openItem.
 * openItem routes it to one of three loaders, and each loader either opens an activity with the
 * returned message or calls advance on error.
 */
package ads;

import app.launch.AppLauncherBase;
import app.launch.ProviderPool;

import android.app.Activity;

import java.util.List;

import ad.callback.AbstractAdCallback;
import ad.callback.AbstractAdLoadCallback;
import ad.callback.AdBaseMarker;
import ad.callback.BaseAdListener;

import response.AdResponse;



import app.model9.AdConfigResult;

import app.update.UpdateController;

import app.net2.RemoteCache;

import app.text.TextTable;

import ads.support.StringTable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.listener.ResponseListener;

/**
 * Loads ads for a placement and opens the matching activity with the result.
 */

public final class AdLoader2 extends AppLauncherBase {
    /**
     * Holds this loader so the anonymous listeners below can pass it to startActivity as the
     * launching object.
     */
    public final AdLoader2 self = this;

    @Override
    public void onHook() {
        // Base behaviour runs first; status 5000008 is then posted and the update applied for the
        // same tag.
        super.onHook();
        RemoteCache.postSimple(TextTable.getText22(), tag + " 5000008");
        UpdateController.INSTANCE.applyUpdate(tag);
    }

    @Override
    public void openItem(String type) {
        holdInterval(1178L);
        RemoteCache.postSimple(TextTable.getText22(), tag + " 6000008");
        // Matching is by substring and case sensitive, since ignoreCase is false. Branches are
        // tried in order, so a type containing both keyThree and keyFour takes the splash branch.
        // For example, a type equal to keyFour fails the first test and reaches loadFeedAd.
        if (StringsKt.contains(type,
                keyThree, false) || StringsKt.contains(type,
                keyEleven, false) || StringsKt.contains(type,
                keyTwo, false)) {
            // loadSplashAd issues its request through AdManager.loadInterstitial and opens the bf
            // class.
            loadSplashAd();
        } else if (StringsKt.contains(type,
                keyFour, false)
                || StringsKt.contains(type,
                keyFive, false) || StringsKt.contains(type,
                keyTwelve, false)) {
            // loadFeedAd issues its request through AdManager.loadSplashAd and opens the hierarchy
            // class.
            loadFeedAd();
        } else if (StringsKt.contains(type,
                keySix, false) ||
                StringsKt.contains(type, keyThirteen, false)) {
            // loadRewardAd issues its request through AdManager.loadVideoAd and opens the seaware
            // class.
            loadRewardAd();
        } else {
            // When no key matches, control passes to the base class's advance, the same step each
            // loader takes on error.
            advance();
        }
        holdNonce(6925L);
    }


    public void requestConfig() {
        decorateBanner("felts");
        holdWindow(4962L);
        keepRetry(6351);
        RemoteCache.postSimple(TextTable.getText22(), tag + " 6000005");
        AdManager.getInstance().requestConfig(tag, new AbstractAdLoadCallback() {
            @Override
            public void handleResult(boolean success, AdConfigResult dataBean, String errorMessage) {
                // Every result posts status 6000006 with the success flag and error text before
                // any branching.
                RemoteCache.postSimple(TextTable.getText22(), tag + " 6000006 " + success + " " + errorMessage);

                if (success
                        && dataBean != null) {
                    if (dataBean.getItemList() != null) {
                        boolean isEmpty;
                        List<String> itemList = dataBean.getItemList();
                        // itemList cannot be null here because of the check above, so isEmpty is
                        // true only for a zero-size list.
                        if (itemList != null && itemList.size() == 0) {
                            isEmpty = true;
                        } else {
                            isEmpty = false;
                        }
                        if (!isEmpty) {
                            // The list is kept in the inherited items field and index is set to
                            // its size. For a three-element list, index becomes 3 while
                            // items.get(0) is opened first.
                            items = dataBean.getItemList();
                            index = items.size();
                            openItem(items.get(0));
                            return;
                        }
                    }
                    // Reached on success with a null or empty item list: the update is applied and
                    // status 6000007 is posted, and no item is opened.
                    UpdateController.INSTANCE.applyUpdate(tag);
                    RemoteCache.postSimple(TextTable.getText22(), tag + " 6000007 ");
                    return;
                }
                // On failure or a null result only the update is applied, with no status post.
                UpdateController.INSTANCE.applyUpdate(tag);
            }
        });
        holdSeed(9726L);
    }

    public void openActivityFor(AdResponse response) {
        decorateSplash("iwurthen");
        holdPeriod(3657L);
        // Exact equality against three strings selects the activity class. Any other event type
        // leaves cls null.
        String eventType = response.getEventType();
        Class cls = null;
        if (Intrinsics.areEqual(eventType, StringTable.decodedString036())) {
            cls = ProviderPool.nextSeawareClass();
        } else if (Intrinsics.areEqual(eventType, StringTable.decodedString134())) {
            cls = ProviderPool.nextBfClass();
        } else if (Intrinsics.areEqual(eventType, StringTable.decodedString049())) {
            cls = ProviderPool.nextHierarchyClass();
        }
        if (cls == null) {
            // An unrecognised event type falls back to the configured item list instead of ending
            // the flow.
            requestConfig();
        } else {
            // This status post is keyed by the response source rather than by tag.
            RemoteCache.postSimple(TextTable.getText22(), response.getSource() + " 6000007");
            // The response payload is the data handed to the chosen activity.
            startActivity(
                    response.getPayload(), cls, self);
        }
        holdStamp(6320L);
        decorateLabel("fustians");
        keepOffset(6829);
    }

    public void requestInterstitial() {
        // The listener opens an activity from a successful response, or falls back to
        // requestConfig when the response is not successful.
        AdManager.getInstance().fetchAdInfo(getContext(), tag, new ResponseListener() {
            @Override
            public void onResponse(AdResponse adResponse) {
                if (adResponse.isSuccess()) {
                    openActivityFor(adResponse);
                } else {
                    requestConfig();
                }
            }
        });
        decorateCache("sundews");
        holdTicks(5792L);
        decorateFeed("plebe");
    }

    public final void loadFeedAd() {
        holdMillis(4412L);
        decorateTrack("epiloia");
        // currentItem and isLastItem from the base class tell AdManager which item is requested
        // and whether it is the final one.
        AdManager.getInstance().loadSplashAd(getContext(), tag, currentItem(), isLastItem(), new BaseAdListener() {
            @Override
            public void onMessage(String str) {
                // Status 5000002 is posted before the message opens the hierarchy activity.
                RemoteCache.postSimple(TextTable.getText22(), tag + " 5000002");
                startActivity(str, ProviderPool.nextHierarchyClass(), self);
            }

            @Override
            public void onAdError(String str) {
                // An error moves on via advance rather than reporting failure.
                advance();
            }
        });
        decorateReward("veinwise");
        keepLimit(1548);
        decorateInterstitial("eophytic");
        decorateBid("babydom");
        keepPriority(7271);
    }

    public final void loadSplashAd() {
        keepLevel(2927);
        decorateConfig("housings");
        decorateNative("ficiform");
        // Same shape as loadFeedAd, but the message opens the bf class.
        AdManager.getInstance().loadInterstitial(getContext(), tag, currentItem(), isLastItem(), new AdBaseMarker() {
            @Override
            public void onMessage(String str) {
                RemoteCache.postSimple(TextTable.getText22(), tag + " 5000002");
                startActivity(str, ProviderPool.nextBfClass(), self);
            }

            @Override
            public void onAdError(String str) {
                advance();
            }
        });
        keepWeight(8749);
        keepHeight(6202);
        holdLimit(4444L);
    }

    public final void init(Activity activity, String tag) {
        hostActivity = activity;
        holdSpan(6664L);
        keepMargin(5617);
        keepWidth(2802);
        keepTimeout(2361);
        // tag must be set before requestInterstitial runs, because each request passes it to
        // AdManager and to the status posts.
        this.tag = tag;
        // Status 5000001 marks the start of the flow for this tag.
        RemoteCache.postSimple(TextTable.getText22(), tag + " 5000001");
        requestInterstitial();
    }

    public final void loadRewardAd() {
        holdBudget(6456L);
        // Unlike the other two loaders, a successful message here opens the seaware activity
        // without posting a status first.
        AdManager.getInstance().loadVideoAd(getContext(), tag, currentItem(), isLastItem(), new AbstractAdCallback() {
            @Override
            public void onMessage(String str) {
                startActivity(str, ProviderPool.nextSeawareClass(), self);
            }

            @Override
            public void onAdError(String str) {
                advance();
            }

        });
        keepDelay(7671);
        holdClock(2663L);
    }


    /**
     * Each decorate method returns its argument with a fixed suffix appended; for example,
     * decorateBanner("felts") gives "feltsunglove".
     */
    public final String decorateBanner(String suffix) {
        return suffix + "unglove";
    }

    /**
     * Returns its argument unchanged, as does every keep and hold method in this class.
     */
    public final int keepWidth(
            int secondOnlyTab_pos) {
        return secondOnlyTab_pos;
    }

    public final int keepHeight(
            int secondOnlyTab_none) {
        return secondOnlyTab_none;
    }

    public final String decorateFeed(String nearFullAreaRate) {
        return nearFullAreaRate + "glimpsed";
    }

    public final String decorateSplash(String key) {
        return key + "ctelette";
    }

    public final int keepDelay(
            int splashAdPlan) {
        return splashAdPlan;
    }

    public final int keepLimit(
            int tabViewLayout) {
        return tabViewLayout;
    }

    public final String decorateReward(String key) {
        return key + "morseled";
    }

    public final long holdStamp(
            long neverDryOptions) {
        return neverDryOptions;
    }

    public final long holdWindow(
            long tabSegPresets) {
        return tabSegPresets;
    }

    public final long holdMillis(
            long expoResetMsg) {
        return expoResetMsg;
    }

    public final String decorateInterstitial(String key) {
        return key + "forra";
    }

    public final int keepOffset(
            int unforcedBase) {
        return unforcedBase;
    }

    public final long holdSpan(
            long showWaveOptions) {
        return showWaveOptions;
    }

    public final long holdBudget(
            long oneHitExitData) {
        return oneHitExitData;
    }

    public final long holdLimit(
            long cbgExtraExitData) {
        return cbgExtraExitData;
    }

    public final String decorateNative(String searchMetaData) {
        return searchMetaData + "woolskin";
    }

    public final long holdPeriod(
            long newGoodsMoreConfig) {
        return newGoodsMoreConfig;
    }

    public final long holdInterval(
            long showTaskData) {
        return showTaskData;
    }

    public final String decorateBid(String nameFirst) {
        return nameFirst + "foxtail";
    }

    public final String decorateCache(String key) {
        return key + "glidder";
    }

    public final int keepMargin(
            int basePosition) {
        return basePosition;
    }

    public final long holdTicks(
            long showFeature) {
        return showFeature;
    }

    public final long holdClock(
            long payMore1Data) {
        return payMore1Data;
    }

    public final String decorateTrack(String key) {
        return key + "reflux";
    }

    public final String decorateConfig(String key) {
        return key + "pentane";
    }

    public final String decorateLabel(String sign) {
        return sign + "haddin";
    }

    public final int keepRetry(
            int startAge4) {
        return startAge4;
    }

    public final long holdNonce(
            long showScoreAnimData) {
        return showScoreAnimData;
    }

    public final int keepTimeout(
            int isDividerContainer) {
        return isDividerContainer;
    }

    public final int keepPriority(
            int selectionSize) {
        return selectionSize;
    }

    public final long holdSeed(
            long showLinkCardData) {
        return showLinkCardData;
    }

    public final int keepLevel(
            int startAge3) {
        return startAge3;
    }

    public final int keepWeight(
            int secondMoreIndex) {
        return secondMoreIndex;
    }
}
