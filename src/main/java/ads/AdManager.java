package ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import ad.callback.AbstractAdCallback;
import ad.callback.AbstractAdLoadCallback;
import ad.callback.AdBaseMarker;
import ad.callback.AdCloseLoadedListener;
import ad.callback.AdFullListener;
import ad.callback.AdInteractionListener;
import ad.callback.AdLoadListener;
import ad.callback.BaseAdListener;
import ad.event.AdBaseEvent;
import adevents.RateLimiter;
import ads.support.StringConstants;
import ads.view.AdInteractionBase;
import app.ads3.AdSdkInitializer;
import app.ads4.RewardAdListener;
import app.contracts.ConfigProvider;
import app.contracts.SourceSpec;
import app.listener.ResponseListener;
import app.model2.AdConfigResponse;
import app.model9.ActiveSession;
import app.model9.Session;
import buhr.MELANGES;
import cache.AdCache;
import cache.ListCache;
import galsaza.LENCH;
import listener2.AdActionListener;
import renteno.AH;
import renteno.KENCHES;
import silent.RETHRILL;
import splash.SplashAdListener;
import zb.MUTTS;

/**
 * The app's one door to the ad layer: loads start the manager of the placement's ad kind, and
 * shows take the loaded ad out of AdCache and show it through its adapter.
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    /**
     * The AdCache key last loaded for each placement.
     */
    private final ConcurrentHashMap<String, String> cachedValues = new ConcurrentHashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * True when the placement has ad units in its list or a loaded ad waiting.
     */
    public boolean hasPlacement(String placement) {
        if (TextUtils.isEmpty(placement)) {
            return false;
        }
        List<AdConfigResponse.AdUnit> units = ListCache.INSTANCE.getList(placement);
        return (units != null && !units.isEmpty())
                || AdCache.INSTANCE.containsInterstitial(placement)
                || isAdEnabled(getCachedValue(placement));
    }

    /**
     * The AdCache key cached for the placement, or "" when none.
     */
    public String getCachedValue(String placement) {
        String value = placement == null ? null : cachedValues.get(placement);
        return value == null ? "" : value;
    }

    /**
     * True while the ad cached under the key is loaded and not expired.
     */
    public boolean isAdEnabled(String key) {
        return !TextUtils.isEmpty(key) && AdCache.INSTANCE.containsInterstitial(key);
    }

    public void putCache(String placement, String value) {
        if (placement == null) {
            return;
        }
        if (TextUtils.isEmpty(value)) {
            cachedValues.remove(placement);
        } else {
            cachedValues.put(placement, value);
        }
    }

    /**
     * Drops the placement's cached key once its ad has left AdCache.
     */
    public void restoreCachedInfo(String placement) {
        if (placement != null && !isAdEnabled(getCachedValue(placement))) {
            cachedValues.remove(placement);
        }
    }

    /**
     * Asks for the placement's item list; the result or message reaches the callback.
     */
    public void requestConfig(String tag, AbstractAdLoadCallback callback) {
        Session session = new Session();
        session.setId(tag);
        session.setUserName(tag);
        AdSdkInitializer.registerListener(session, callback);
        AdSdkInitializer.flushPending();
    }

    /**
     * Runs the bidding loader over the placement's units; its response reaches the listener.
     */
    public void fetchAdInfo(Context context, String tag, ResponseListener listener) {
        AdSdkInitializer.loadContextAdC(context, sessionOf(tag, ""), listener);
    }

    /**
     * Loads the tag's item through the interstitial manager; the loaded ad's key reaches onMessage.
     */
    public void loadInterstitial(Context context, String tag, String item, boolean isLast,
                                 AdBaseMarker callback) {
        AdSdkInitializer.loadContextAdE(context, sessionOf(tag, item),
                new InterstitialLoad(callback::onMessage, callback::onAdError));
    }

    /**
     * Loads the item through the ad load controller; the loaded ad's key reaches onMessage.
     */
    public void loadSplashAd(Context context, String tag, String item, boolean isLast,
                             BaseAdListener callback) {
        AdSdkInitializer.loadContextAdD(context, sessionOf(tag, item),
                new ControllerLoad(callback::onMessage, callback::onAdError));
    }

    /**
     * Loads the item through the splash loader; the loaded ad's key reaches onMessage.
     */
    public void loadVideoAd(Context context, String tag, String item, boolean isLast,
                            AbstractAdCallback callback) {
        AdSdkInitializer.loadContextAdF(context, sessionOf(tag, item),
                new SplashLoad(callback::onMessage, callback::onAdError));
    }

    /**
     * Loads an interstitial for the placement itself.
     */
    public void loadAd(Activity activity, String placement, boolean cache,
                       BaseAdListener callback) {
        AdSdkInitializer.loadContextAdE(activity, sessionOf(placement, ""),
                new InterstitialLoad(callback::onMessage, callback::onAdError));
    }

    /**
     * Loads the placement's item through the interstitial manager; the loaded ad's key reaches
     * onMessage.
     */
    public void loadFullscreenAd(Context context, String placement, String item, boolean isLast,
                                 listener2.AdLoadListener callback) {
        AdSdkInitializer.loadContextAdE(context, sessionOf(placement, item),
                new InterstitialLoad(callback::onMessage, callback::onAdError));
    }

    /**
     * Loads the placement's banner through the banner manager.
     */
    public void loadFeedAdDefault(Activity activity, String placement, ConfigProvider provider) {
        AdSdkInitializer.loadContextAdB(activity, sessionOf(placement, ""), provider);
    }

    /**
     * Shows the interstitial cached under the key.
     */
    public void showAd(Activity activity, String placement, String key,
                       AdCloseLoadedListener listener) {
        show(activity, key, null, listener == null ? null : new ShowListener(
                listener::onAdShow, null, listener::onAdClose, listener::onAdError));
    }

    /**
     * Shows the banner cached under the key in the container.
     */
    public void showAd(Activity activity, String placement, String key, ViewGroup container,
                       AdInteractionListener listener) {
        showRethrillAd(activity, placement, key, container, listener);
    }

    /**
     * Shows the banner cached under the key in the container; a shown banner is its reward.
     */
    public void showRethrillAd(Activity activity, String placement, String key, ViewGroup container,
                               AdInteractionListener listener) {
        Object ad = AdCache.INSTANCE.takeInterstitial(key);
        ShowListener bridge = listener == null ? null : new ShowListener(
                listener::onAdShow, listener::onAdClick, listener::onAdClose, listener::onAdError);
        show(activity, ad, container, bridge);
        if (listener != null && ad instanceof RETHRILL && container != null) {
            listener.onReward((RETHRILL) ad);
        }
    }

    public void showInterstitialAd(Activity activity, String placement, String key,
                                   ViewGroup container, AdActionListener listener) {
        show(activity, key, container, listener == null ? null : new ShowListener(
                listener::onAdShow, listener::onAdClick, listener::onAdClose, listener::onAdError));
    }

    public void showMelangesInterstitial(Activity activity, String placement, String key,
                                         AdLoadListener listener) {
        show(activity, key, null, listener == null ? null : new ShowListener(
                listener::onAdShow, null, listener::onAdClose, listener::onAdError));
    }

    public void showNativeAd(Activity activity, String placement, String key, ViewGroup container,
                             AdFullListener listener) {
        show(activity, key, container, listener == null ? null : new ShowListener(
                listener::onAdShow, listener::onAdClick, listener::onAdClose, listener::onAdError));
    }

    public void showRewardAd(Activity activity, String placement, String key,
                             AdCloseLoadedListener listener) {
        showAd(activity, placement, key, listener);
    }

    private void show(Activity activity, String key, ViewGroup container, ShowListener listener) {
        show(activity, TextUtils.isEmpty(key) ? null : AdCache.INSTANCE.takeInterstitial(key),
                container, listener);
    }

    /**
     * Shows the ad through its adapter's show call with the listener; an ad that is gone or
     * cannot be shown here reports an error.
     */
    private void show(Activity activity, Object ad, ViewGroup container, ShowListener listener) {
        if (ad instanceof MELANGES) {
            ((MELANGES) ad).setAdInteractionListener(listener);
            ((MELANGES) ad).tandour(activity);
        } else if (ad instanceof MUTTS) {
            ((MUTTS) ad).setAdInteractionListener(listener);
            ((MUTTS) ad).parterre(activity);
        } else if (ad instanceof LENCH) {
            ((LENCH) ad).setAdInteractionListener(listener);
            ((LENCH) ad).biteless(activity);
        } else if (ad instanceof AdInteractionBase) {
            ((AdInteractionBase) ad).setAdInteractionListener(listener);
            ((AdInteractionBase) ad).heathens(activity, container);
        } else if (ad instanceof RETHRILL && container != null) {
            ((RETHRILL) ad).setAdInteractionListener(listener);
            ((RETHRILL) ad).charks(container);
        } else if (ad instanceof KENCHES && container != null && activity != null) {
            ((KENCHES) ad).setAdInteractionListener(listener);
            ((KENCHES) ad).austere(activity, container);
        } else if (ad instanceof AH && container != null) {
            ((AH) ad).setAdInteractionListener(listener);
            ((AH) ad).regrow(container);
        } else if (listener != null) {
            listener.onAdError(ad == null ? StringConstants.adUnavailableError()
                    : StringConstants.adNotReadyError());
        }
    }

    /**
     * The request of a position; the target picks units from the target cache, null or "" none.
     */
    private static ActiveSession sessionOf(String positionId, String target) {
        ActiveSession session = new ActiveSession();
        session.setPositionId(positionId);
        session.setTarget(TextUtils.isEmpty(target) ? null : target);
        return session;
    }

    /**
     * One listener every adapter kind accepts, passing its events on to the caller's listener.
     */
    private static final class ShowListener implements SourceSpec, RewardAdListener {

        private final Runnable show;
        private final Runnable click;
        private final Runnable close;
        private final Consumer<String> error;

        ShowListener(Runnable show, Runnable click, Runnable close,
                     Consumer<String> error) {
            this.show = show;
            this.click = click;
            this.close = close;
            this.error = error;
        }

        @Override
        public void onAdShow() {
            show.run();
        }

        @Override
        public void onAdClick() {
            if (click != null) {
                click.run();
            }
        }

        @Override
        public void onAdClose() {
            close.run();
        }

        @Override
        public void onAdSkip() {
            close.run();
        }

        @Override
        public void onAdReward() {
        }

        @Override
        public void onAdError(String message) {
            error.accept(message);
        }
    }

    /**
     * Passes a manager's load result on as the caller's message or error.
     */
    private static class LoadResult implements ads.listeners.AdLoadListener {

        private final Consumer<String> message;
        private final Consumer<String> error;

        LoadResult(Consumer<String> message, Consumer<String> error) {
            this.message = message;
            this.error = error;
        }

        @Override
        public void onAdLoaded(String key) {
            message.accept(key);
        }

        @Override
        public void onAdError(String text) {
            error.accept(text);
        }
    }

    private static final class InterstitialLoad extends LoadResult implements RateLimiter {
        InterstitialLoad(Consumer<String> message, Consumer<String> error) {
            super(message, error);
        }
    }

    private static final class ControllerLoad extends LoadResult implements AdBaseEvent {
        ControllerLoad(Consumer<String> message, Consumer<String> error) {
            super(message, error);
        }
    }

    private static final class SplashLoad extends LoadResult implements SplashAdListener {
        SplashLoad(Consumer<String> message, Consumer<String> error) {
            super(message, error);
        }
    }
}
