package model;

/**
 * A recently added media file: its content type, path, size in bytes and the time it was added,
 * in seconds.
 */
public class FileItem2 {

    private final int type;

    private final String path;

    private final long size;

    private final long timestamp;

    public FileItem2(int type, String path, long size, long timestamp) {
        this.type = type;
        this.path = path;
        this.size = size;
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
