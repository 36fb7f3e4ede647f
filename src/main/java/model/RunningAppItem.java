package model;

import android.graphics.drawable.Drawable;

/**
 * A running app row of the app-count screen: its package, name, icon and whether it is checked.
 */
public class RunningAppItem {

    private final String packageName;

    private final String name;

    private final Drawable icon;

    private boolean checked;

    public RunningAppItem(String packageName, String name, Drawable icon, boolean checked) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
        this.checked = checked;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
