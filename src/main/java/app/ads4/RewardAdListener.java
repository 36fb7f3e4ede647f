package app.ads4;

import ad.event.AdSkipListener;

/**
 * Listener for rewarded ad events.
 */
public interface RewardAdListener extends AdSkipListener {
    
    /**
     * Called when user earns reward.
     */
    void onAdReward();
}
