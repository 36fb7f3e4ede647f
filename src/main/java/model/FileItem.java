package model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A file or folder of the folder browser: its name, icon resource, path, last-modified time, type
 * code, whether it is selected and whether the list is in selection mode.
 */
public class FileItem {
    private String name;
    private final int icon;
    private String path;
    private long lastModified;
    private final int type;
    private boolean selected;
    private boolean selectionMode;

    // Each set bit in mask replaces the matching argument with its default value: 32 selected and
    // 64 selection mode, both false.
    public FileItem(String name, int icon, String path, long lastModified, int type, boolean selected, boolean selectionMode, int mask, DefaultConstructorMarker marker) {
        this(name, icon, path, lastModified, type, (mask & 32) == 0 && selected, (mask & 64) == 0 && selectionMode);
    }

    public FileItem(String name, int icon, String path, long lastModified, int type, boolean selected, boolean selectionMode) {
        this.name = name;
        this.icon = icon;
        this.path = path;
        this.lastModified = lastModified;
        this.type = type;
        this.selected = selected;
        this.selectionMode = selectionMode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconRes() {
        return icon;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTime() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCheckVisible() {
        return selectionMode;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }
}
