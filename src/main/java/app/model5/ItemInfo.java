/*
 * Describes one item: an AdLoader2 kind, a name, label and link, and two flags, all stored as
 * given by the constructor. The fields are public, and getters exist only for link, name, label
 * and active.
 */
package app.model5;

import ads.AdLoader2;

public class ItemInfo {
    public AdLoader2 kind;
    public String name;
    public String label;
    public String link;
    public boolean visible;
    public boolean active;

    public ItemInfo(AdLoader2 adType, String itemName, String itemLabel, String itemLink, boolean showItem, boolean isActive){
        this.kind = adType;
        this.name = itemName;
        this.label = itemLabel;
        this.link = itemLink;
        this.visible = showItem;
        this.active = isActive;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public boolean isActive() {
        return active;
    }
}
