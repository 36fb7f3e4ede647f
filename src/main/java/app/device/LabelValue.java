package app.device;

/**
 * A device property: its label and its value.
 */
public class LabelValue {

    private final String label;
    private final String value;

    public LabelValue(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
