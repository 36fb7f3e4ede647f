package app.model9;

/**
 * Request body copied from the device payload, with one raw value replaced.
 */
public class Item extends Payload {

    private String rawValue;

    public String getRawValue() {
        return rawValue;
    }

    public void setRawValue(String rawValue) {
        this.rawValue = rawValue;
    }
}
