/*
 * Maps a Gson response made of a list of ad units and a Profile, with the nested AdUnit holding
 * both parsed fields and state attached at run time. Getters for parsed fields replace null with
 * defaults: an empty string for most text, "-1" for the id, 0.0 for the price and 29 * 60 for the
 * ttl. Runtime fields such as order, slot, revenue, maxAd, ready and the transient placement
 * fields are public and are written from outside this class. equals and hashCode read the same
 * eight getter values, so two units parsed from matching JSON compare equal whatever their runtime
 * state.
 */
package app.model2;

import com.applovin.mediation.MaxAd;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model9.Amount;
import app.model9.Profile;
import app.model9.ActiveSession;

/**
 * Top-level payload: getUnits can return null when the list key is absent, while getConfig never
 * returns null.
 */
public class AdConfigResponse {

    /**
     * Left null when the key is missing from the JSON, and getUnits passes that null on unchanged.
     */
    @SerializedName("mktwq")
    private List<AdUnit> units;

    @SerializedName("wfhxp")
    private Profile config;


    public List<AdUnit> getUnits() {
        return units;
    }

    /**
     * Builds a new Profile on every call while config is null, so changes made to that default are
     * not kept in this response.
     */
    public Profile getConfig() {
        return config == null ? new Profile() : config;
    }

    /**
     * One ad unit as parsed from the list, later given its order, slot, revenue, MaxAd, readiness
     * and vendor data by its setters or public fields.
     */
    public static class AdUnit {
        @SerializedName("gebxft")
        private String adId;

        @SerializedName("gtrcvj")
        private String adUnitId;

        @SerializedName("df")
        private String currency;

        /**
         * AdUnit has an implicit no-arg constructor, so Gson runs these initialisers and a missing
         * key keeps false here and 0 for priority.
         */
        @SerializedName("c")
        private boolean bidding = false;

        /**
         * Boxed so an absent price stays null, which getPrice turns into 0.0 before it takes part
         * in equals and hashCode.
         */
        @SerializedName("b")
        private Double price;

        @SerializedName("bzsu")
        private String priceText;

        @SerializedName("fyueqm")
        private int priority = 0;

        @SerializedName("uhdsqo")
        private String placementId;

        @SerializedName("ka")
        private String networkName;

        @SerializedName("bct")
        private String title;

        /**
         * Boxed so an absent value stays null until getTtl applies its default.
         */
        @SerializedName("txtcvp")
        private Long ttl;

        @SerializedName("zs")
        private String format;


        @SerializedName("zxwjqu")
        private boolean video;


        @SerializedName("tybcj")
        private Info extras;

        @SerializedName("xd")
        private String creativeId;

        @SerializedName("he")
        private boolean rewarded;

        @SerializedName("cdj")
        private boolean tracked;

        @SerializedName("liyn")
        private boolean enabled;

        @SerializedName("qyhd")
        private String trackingUrl;

        @SerializedName("aufez")
        private String displayText;

        /**
         * Both start at -1 and keep that value until setOrder or setSlot is called.
         */
        public int order = -1;
        public int slot = -1;
        public double revenue;
        public Profile customData;
        public String markup;

        public MaxAd maxAd;

        /**
         * An AtomicBoolean lets readiness be set and read from different threads with the
         * visibility guarantees of java.util.concurrent; setReady and isReady go through it.
         */
        public AtomicBoolean ready = new AtomicBoolean(false);

        public ActiveSession vendorInfo;

        public Amount nativeAd;

        /**
         * Where a ReportManager shows the unit: its position, wait window, group, bidding mode and
         * whether it has been read. Set on each load, never sent or parsed.
         */
        public transient String positionId;
        public transient int startOffset = -1;
        public transient int endOffset = -1;
        public transient boolean biddingMode;
        public transient boolean isRead;
        public transient String groupName;

        /**
         * Compares the video flag, id, title, currency, placement id, network name, creative id
         * and price through their getters, so a null field equals its default: a unit with a null
         * adId equals one whose adId is "-1". adUnitId, format, priority, the other flags and
         * every runtime field are left out.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdUnit)) {
                return false;
            }
            AdUnit other = (AdUnit) obj;
            if (isVideo() != other.isVideo()) {
                return false;
            }
            if (!Objects.equals(getAdId(), other.getAdId())) {
                return false;
            }
            if (!Objects.equals(getTitle(), other.getTitle())) {
                return false;
            }
            if (!Objects.equals(getCurrency(), other.getCurrency())) {
                return false;
            }
            if (!Objects.equals(getPlacementId(), other.getPlacementId())) {
                return false;
            }
            if (!Objects.equals(getNetworkName(), other.getNetworkName())) {
                return false;
            }
            if (!Objects.equals(getCreativeId(), other.getCreativeId())) {
                return false;
            }
            // Objects.equals on Double uses Double.equals, so 0.0 and -0.0 differ while two NaN
            // prices count as equal.
            return Objects.equals(getPrice(), other.getPrice());
        }
        /**
         * Hashes the same eight getter values that equals compares, keeping equal units at equal
         * hashes; changing one of them through a setter while the unit is a HashMap key or in a
         * HashSet leaves it under its old hash.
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
            // A missing id reads as "-1" rather than an empty string, so two units without ids
            // match on this field.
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
            // Falls back to Double.toString of the price: a null priceText with a price of 1.5
            // gives "1.5", and with no price at all gives "0.0".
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
            return ttl == null || ttl == 0 ? 29 * 60 : ttl;
        }

        public String getFormat() {
            return format == null ? "" : format;
        }

        public boolean isVideo() {
            return video;
        }

        public String getMarkup() {
            // Unlike most string getters this can return null; setSource and setBannerConfig write
            // the same field.
            return markup;
        }

        public Info getExtras() {
            // Can return null when the key was absent.
            return extras;
        }

        public String getCreativeId() {
            return creativeId == null ? "" : creativeId;
        }

        public boolean isRewarded() {
            return rewarded;
        }

        public boolean isTracked() {
            return tracked;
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

        public double getRevenue() {
            return revenue;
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

        public ActiveSession getVendorInfo() {
            // Returns null until setVendorInfo is called or the public field is set.
            return vendorInfo;
        }

        public boolean isReady(){
            return ready.get();
        }

        public MaxAd getMaxAd() {
            // Returns null until setMaxAd is called or the public field is set.
            return maxAd;
        }

        public Amount getNativeAd() {
            // Returns null until setNativeAd or setAmount stores a value.
            return nativeAd;
        }

        // -------- Setters --------

        public void setBidding(boolean bidding) {
            this.bidding = bidding;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setRewarded(boolean rewarded) {
            this.rewarded = rewarded;
        }

        public void setTracked(boolean tracked) {
            this.tracked = tracked;
        }

        public void setTtl(Long ttl) {
            this.ttl = ttl;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setCreativeId(String creativeId) {
            this.creativeId = creativeId;
        }

        public void setMarkup(String markup) {
            this.markup = markup;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setVideo(boolean video) {
            this.video = video;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setPlacementId(String placementId) {
            this.placementId = placementId;
        }

        public void setNetworkName(String networkName) {
            this.networkName = networkName;
        }

        public void setRevenue(double revenue) {
            this.revenue = revenue;
        }

        public void setSlot(int slot) {
            this.slot = slot;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setReady(boolean ready) {
            // Writes into the existing AtomicBoolean instead of replacing it, so code already
            // holding the ready reference sees the change.
            this.ready.set(ready);
        }

        public void setCustomData(Profile customData) {
            this.customData = customData;
        }

        public void setTrackingUrl(String trackingUrl) {
            this.trackingUrl = trackingUrl;
        }

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void setMaxAd(MaxAd maxAd) {
            this.maxAd = maxAd;
        }

        public void setVendorInfo(ActiveSession vendorInfo) {
            this.vendorInfo = vendorInfo;
        }

        public void setTitle(String title){
            this.title =title;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public void setNativeAd(Amount nativeAd) {
            this.nativeAd = nativeAd;
        }

        /**
         * The bid price a unit starts with, kept as its native amount.
         */
        public void setAmount(Amount amount) {
            // Writes the same field as setNativeAd, so whichever of the two runs last decides what
            // getNativeAd returns.
            this.nativeAd = amount;
        }

        /**
         * The platform a cached bidding unit came from is kept as its title.
         */
        public void setSourceType(String sourceType) {
            // Overwrites title, which takes part in equals and hashCode.
            this.title = sourceType;
        }

        /**
         * The location code of a cached bidding unit is its ad unit id.
         */
        public void setLocationCode(String locationCode) {
            // Writes the same field as setAdUnitId, which getUnitId and getAdUnitId read back.
            this.adUnitId = locationCode;
        }

        /**
         * The note a manager carries from a cached bid is stamped on the unit as its markup.
         */
        public void setSource(String source) {
            // Shares markup with setMarkup and setBannerConfig, so the last of the three calls
            // wins.
            this.markup = source;
        }

        /**
         * Also overwrites markup, replacing any value stored by setSource or setMarkup.
         */
        public void setBannerConfig(String bannerConfig) {
            this.markup = bannerConfig;
        }

        /**
         * Returns getCreativeId, so the result is an empty string rather than null when no
         * creative id was parsed.
         */
        public String getPosId() {
            return getCreativeId();
        }

        /**
         * Returns getAdUnitId, which also carries any value stored by setLocationCode.
         */
        public String getUnitId() {
            return getAdUnitId();
        }
    }
}
