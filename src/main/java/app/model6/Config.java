package app.model6;

/**
 * Server config: a logging key, the section of service links, the enabled flag and a count that
 * picks the start tab. Absent keys stay null or false.
 */
public class Config {

    private String description;

    private Section section;

    private boolean enabled;

    private Integer count;

    public String getDescription() {
        return description;
    }

    public Section getSection() {
        return section;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Integer getCount() {
        return count;
    }
}
