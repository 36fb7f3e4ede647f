package item;

/**
 * A feature row of the result screen: its image, title, subtitle, button text and the feature
 * code it opens.
 */
public class FeatureItem {

    private final int imageResId;

    private final String title;

    private final String subtitle;

    private final String description;

    private final int type;

    public FeatureItem(int imageResId, String title, String subtitle, String description, int type) {
        this.imageResId = imageResId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.type = type;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }
}
