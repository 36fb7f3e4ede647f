package app.model;

import java.io.Serializable;

/**
 * An installed app as the app lists pass it around: its name, package, apk location, size code,
 * type, description and whether it is checked.
 */
public class FileEntry implements Serializable {
    private final String name;
    private final String path;
    private final String uri;
    private final int size;
    private final String mimeType;
    private final String description;
    private boolean selected;

    public FileEntry(String name, String path, String uri, int size, String mimeType, String description, boolean selected) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.size = size;
        this.mimeType = mimeType;
        this.description = description;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    /** The package name. */
    public String getPath() {
        return path;
    }

    /** Where the app's apk lies. */
    public String getUri() {
        return uri;
    }

    public int getSize() {
        return size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getDescription() {
        return description;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
