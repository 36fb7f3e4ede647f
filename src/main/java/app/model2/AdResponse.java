/*
 * Gson model of a nested ad response in which every field is read from a short JSON key. From the
 * root, the path runs from ads to Slot to Banner2 to its tracking ItemList to each Item. Each Item
 * holds a Content (meta, links, creative asset, tracking URLs) and a PlacementList of Placements
 * with titles, images, category links and size. Most string getters default null to an empty
 * string, while list and object getters return null when the key is missing, so a walk down the
 * tree must null-check at each level.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdResponse {
    /**
     * Null when the key is absent, not an empty list; an empty JSON array gives an empty list.
     */
    @SerializedName("wwnleh") private List<Slot> ads;
    @SerializedName("lysiyf") private String status;

    public List<Slot> getAds() { return ads; }

    public static class Slot {
        @SerializedName("gebxft") private String id;
        @SerializedName("sxga") private Banner2 banner;
        public Banner2 getBanner() { return banner; }
    }

    public static class Banner2 {
        @SerializedName("od") private String code;
        @SerializedName("ixyom") private String name;
        @SerializedName("wn") private List<String> urls;
        /**
         * Entry point to the Item list; each Item carries both the Content and the PlacementList.
         */
        @SerializedName("mrgnb") private ItemList tracking;
        public String getName() { return name != null ? name : ""; }
        public ItemList getTracking() { return tracking; }
        public List<String> getUrls() { return urls; }
    }

    public static class ItemList {
        @SerializedName("ghah") private List<Item> items;
        public List<Item> getItems() { return items; }
    }

    public static class Item {
        @SerializedName("gebxft") private String id;
        @SerializedName("inxu") private Content content;
        @SerializedName("gxloh") private PlacementList placementList;
        public PlacementList getPlacementList() { return placementList; }
        public Content getContent() { return content; }
    }

    public static class PlacementList {
        @SerializedName("nxf") private List<Placement> placements;
        public List<Placement> getPlacements() { return placements; }
    }

    public static class Placement {
        @SerializedName("gebxft") private String id;
        @SerializedName("qjfz") private String title;
        @SerializedName("doi") private String subtitle;
        @SerializedName("iuu") private LinkList category;
        @SerializedName("czogq") private List<String> images;
        @SerializedName("hklcs") private Size size;
        @SerializedName("ltycr") private String count;
        @SerializedName("lb") private String displayId;
        public String getTitle() { return title != null ? title : ""; }
        public List<String> getImages() { return images; }
        /**
         * displayId and count default to "0" rather than "", so a missing value still parses as
         * zero if a caller converts it with Integer.parseInt.
         */
        public String getDisplayId() { return displayId != null ? displayId : "0"; }
        public String getSubtitle() { return subtitle != null ? subtitle : ""; }
        public LinkList getCategory() { return category; }
        public Size getSize() { return size; }
        public String getCount() { return count != null ? count : "0"; }
    }

    /**
     * Shared by Placement's category and Content's links; both read it from the same JSON key, and
     * Gson matches keys per class, so reusing a key across classes does not clash.
     */
    public static class LinkList {
        @SerializedName("t") private List<Link> links;
        public List<Link> getLinks() { return links; }
    }

    public static class Link {
        @SerializedName("zp") private String target;
        @SerializedName("tinjjp") private String text;
        @SerializedName("vbhvi") private String href;
        public String getText() { return text != null ? text : ""; }
        /**
         * Reads the href field.
         */
        public String getHref() { return href != null ? href : ""; }
    }

    /**
     * Content nests two holder objects, so reaching the size or the creative takes two extra
     * null-checked steps: getMeta().getMeta().getSize() and getAsset().getAsset().
     */
    public static class Content {
        @SerializedName("djgwbn") private String name;
        @SerializedName("yxhxu") private MetaHolder meta;
        @SerializedName("iuu") private LinkList links;
        @SerializedName("vz") private AssetHolder asset;
        @SerializedName("wp") private Tracking tracking;
        public String getName() { return name != null ? name : ""; }
        public MetaHolder getMeta() { return meta; }
        public AssetHolder getAsset() { return asset; }
        public LinkList getLinks() { return links; }
        public Tracking getTracking() { return tracking; }
    }

    public static class Tracking {
        @SerializedName("ktx") private String name;
        /**
         * The tracking URL list returns null when missing, like every list getter in this model.
         */
        @SerializedName("l") private List<String> urls;
        public String getName() { return name != null ? name : ""; }
        public List<String> getUrls() { return urls; }
    }

    public static class MetaHolder {
        @SerializedName("eeh") private Meta meta;
        public Meta getMeta() { return meta; }
    }

    public static class Meta {
        @SerializedName("z") private String zone;
        @SerializedName("ltycr") private String ratio;
        @SerializedName("lb") private String bitrate;
        @SerializedName("fusww") private String format;
        @SerializedName("vbhvi") private String quality;
        @SerializedName("qwakhk") private String codec;
        @SerializedName("djgwbn") private String version;
        @SerializedName("hklcs") private Size size;
        public Size getSize() { return size; }
    }

    /**
     * Width and height stay strings, and a missing one yields "", which Integer.parseInt rejects
     * with NumberFormatException, so callers need to handle that case.
     */
    public static class Size {
        @SerializedName("hsf") private String width;
        @SerializedName("zp") private String height;
        public String getWidth() { return width != null ? width : ""; }
        public String getHeight() { return height != null ? height : ""; }
    }

    public static class AssetHolder {
        @SerializedName("fdpav") private Creative asset;
        public Creative getAsset() { return asset; }
    }

    public static class Creative {
        @SerializedName("u") private String id;
        @SerializedName("rkf") private String kind;
        @SerializedName("ltycr") private String title;
        @SerializedName("lb") private String url;
        @SerializedName("kqji") private String label;
        public String getLabel() { return label != null ? label : ""; }
        /**
         * The creative URL is the only getter in this class that can return null.
         */
        public String getUrl() { return url; }
        /**
         * Exposes the kind field under the name type and defaults it to "".
         */
        public String getType() { return kind != null ? kind : ""; }
    }
}
