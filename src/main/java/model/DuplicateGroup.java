package model;

import java.util.List;

/**
 * A run of recent files of one type, in one folder and of one relative-time label: the folder
 * name as title, the time label as subtitle, the parent path, the size of the first file and the
 * paths of all of them.
 */
public class DuplicateGroup {
    private final int type;
    private final String title;
    private final String subtitle;
    private final String path;
    private final String detail;
    private final List<String> paths;

    public DuplicateGroup(int type, String title, String subtitle, String path, String detail, List<String> paths) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.path = path;
        this.detail = detail;
        this.paths = paths;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPath() {
        return path;
    }

    public String getDetail() {
        return detail;
    }

    public List<String> getPaths() {
        return paths;
    }
}
