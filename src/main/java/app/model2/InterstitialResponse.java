/*
 * Maps a Gson list of interstitial items plus a total, where each InterstitialItem reads the same
 * keys as AdConfigResponse.AdUnit for its parsed fields. Its getters apply the same null defaults,
 * and equals and hashCode use the same eight values, so both types treat the same JSON alike. The
 * runtime fields order, slot, customData and markup are public and have no setters in this class.
 * getItems and getTotal pass null through when their keys are missing.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import app.model9.Profile;

public class InterstitialResponse {

    @SerializedName("swj")
    private List<InterstitialItem> items;

    @SerializedName("rog")
    private Integer total;

    public List<InterstitialItem> getItems() {
        // Can return null, unlike AdListResponse.getItems, so callers check before iterating.
        return items;
    }

    public Integer getTotal() {
        // Can return null, which unboxing into an int would turn into a NullPointerException.
        return total;
    }

    public static class InterstitialItem {

        // Ad identity
        @SerializedName("gebxft")
        private String adId;

        @SerializedName("gtrcvj")
        private String adUnitId;

        @SerializedName("uhdsqo")
        private String placementId;

        @SerializedName("ka")
        private String networkName;

        @SerializedName("bct")
        private String title;

        @SerializedName("aufez")
        private String displayText;

        @SerializedName("xd")
        private String creativeId;

        @SerializedName("qyhd")
        private String trackingUrl;

        @SerializedName("zs")
        private String format;

        @SerializedName("zxwjqu")
        private boolean video;

        @SerializedName("he")
        private boolean rewarded;

        // Pricing
        @SerializedName("b")
        private Double price;

        @SerializedName("df")
        private String currency;

        @SerializedName("bzsu")
        private String priceText;

        @SerializedName("fyueqm")
        private int priority = 0;

        /**
         * InterstitialItem has an implicit no-arg constructor, so Gson runs these initialisers and
         * a missing key keeps false here and 0 for priority.
         */
        @SerializedName("c")
        private boolean bidding = false;

        // Control flags
        @SerializedName("liyn")
        private boolean enabled;

        @SerializedName("cdj")
        private boolean tracked;

        @SerializedName("txtcvp")
        private Long ttl;

        @SerializedName("tybcj")
        private Info extras;

        // runtime
        public int order = -1;
        public int slot = -1;
        public Profile customData;
        public String markup;

        /**
         * Compares through getters, so a null field equals its default, for instance a null
         * currency equals "". adUnitId, format, priority, ttl and every flag except video are
         * ignored.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof InterstitialItem)) return false;

            InterstitialItem other = (InterstitialItem) obj;

            if (isVideo() != other.isVideo()) return false;

            if (!Objects.equals(getAdId(), other.getAdId())) return false;
            if (!Objects.equals(getTitle(), other.getTitle())) return false;
            if (!Objects.equals(getCurrency(), other.getCurrency())) return false;

            if (!Objects.equals(getPlacementId(), other.getPlacementId())) return false;
            if (!Objects.equals(getNetworkName(), other.getNetworkName())) return false;
            if (!Objects.equals(getCreativeId(), other.getCreativeId())) return false;
            // Objects.equals on Double uses Double.equals, so 0.0 and -0.0 differ while two NaN
            // prices count as equal.
            return Objects.equals(getPrice(), other.getPrice());
        }

        /**
         * Hashes the same eight getter values that equals compares, keeping equal items at equal
         * hashes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(
                    getAdId(),
                    getTitle(),
                    getCurrency(),
                    getCreativeId(),
                    getPlacementId(),
                    getNetworkName(),
                    getPrice(),
                    isVideo()
            );
        }

        // -------- Getters --------

        public String getAdId() {
            // A missing id reads as "-1", so two items without ids match on this field.
            return adId == null ? "-1" : adId;
        }

        public String getAdUnitId() {
            return adUnitId == null ? "" : adUnitId;
        }

        public String getCurrency() {
            return currency == null ? "" : currency;
        }

        public boolean isBidding() {
            return bidding;
        }

        public Double getPrice() {
            return price == null ? 0.00 : price;
        }

        public String getPriceText() {
            // Falls back to Double.toString of the price: a null priceText with a price of 2.0
            // gives "2.0", and with no price at all gives "0.0".
            return priceText == null ? getPrice().toString() : priceText;
        }

        public int getPriority() {
            return priority;
        }

        public String getPlacementId() {
            return placementId == null ? "" : placementId;
        }

        public String getNetworkName() {
            return networkName == null ? "" : networkName;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public Long getTtl() {
            // Null or zero becomes 29 * 60 = 1740, boxed as a Long; negative values pass through
            // unchanged.
            return ttl == null || ttl == 0 ? 29 * 60 :ttl;
        }

        public String getFormat() {
            return format == null ? "" : format;
        }

        public boolean isVideo() {
            return video;
        }

        public String getMarkup() {
            // Returns null until the public markup field is set.
            return markup;
        }

        public Info getExtras() {
            // Can return null when the key was absent.
            return extras;
        }

        public String getCreativeId() {
            return creativeId == null ? "" : creativeId;
        }


        public boolean isTracked() {
            return tracked;
        }

        public int getSlot() {
            return slot;
        }

        public int getOrder() {
            return order;
        }

        public Profile getCustomData() {
            // Returns a new Profile on each call while customData is null, so edits to that
            // default are lost.
            return customData == null ? new Profile() : customData;
        }


        public boolean isEnabled() {
            return enabled;
        }

        public String getTrackingUrl() {
            return trackingUrl == null ? "" : trackingUrl;
        }

        public String getDisplayText() {
            return displayText == null ? "" : displayText;
        }

        public boolean isRewarded() {
            return rewarded;
        }
    }
}
