package app.model6;

import java.util.List;

/**
 * Service section of the server config: its media reference and its links.
 */
public class Section {

    private MediaRef mediaRef;

    private List<Link> items;

    public MediaRef getMediaRef() {
        return mediaRef;
    }

    public List<Link> getItems() {
        return items;
    }
}
