package app.appinfo;

import android.graphics.drawable.Drawable;

/**
 * The label and icon of an installed app or of an APK file.
 */
public class AppLabelIcon {
    private final String label;
    private final Drawable icon;

    public AppLabelIcon(String label, Drawable icon) {
        this.label = label;
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }
}
