package placement;

import app.model2.AdConfigResponse;
import app.model9.Profile;

/**
 * The slots a startup preload asks the bidding loader for.
 */
public class SlotRequest {

    /**
     * One slot of the ad setup, held as the ad unit the loader reads. Each setter writes the unit
     * field that carries the same server key.
     */
    public static class Slot extends AdConfigResponse.AdUnit {

        public void setPlacement(String placement) {
            setAdId(placement);
        }

        public void setBucket(String bucket) {
            setTitle(bucket);
        }

        public void setLabel(String label) {
            setCurrency(label);
        }

        public void setRegion(String region) {
            setCreativeId(region);
        }

        public void setToken(String token) {
            setPlacementId(token);
        }

        public void setKeyId(String keyId) {
            setNetworkName(keyId);
        }

        public void setBid(Double bid) {
            setPrice(bid);
        }

        public void setExpired(boolean expired) {
            setRewarded(expired);
        }

        public void setPreload(boolean preload) {
            setVideo(preload);
        }

        public void setFormat(String format) {
            setPriceText(format);
        }

        public void setTimestamp(Long timestamp) {
            setTtl(timestamp);
        }

        public void setPlacementKey(String placementKey) {
            setSource(placementKey);
        }

        public void setSettings(Profile settings) {
            setCustomData(settings);
        }

        public void setClickable(boolean clickable) {
            setTracked(clickable);
        }
    }
}
