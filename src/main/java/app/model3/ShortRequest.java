package app.model3;

/**
 * Body of the install-referrer report: the device fields, the referrer string and the referrer
 * click time in seconds.
 */
public class ShortRequest {

    public BaseRecord sidecar;

    public String pin;

    public String avgZone;
}
