package app.model6;

/**
 * One titled link of the service section.
 */
public class Link {

    private String title;

    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
