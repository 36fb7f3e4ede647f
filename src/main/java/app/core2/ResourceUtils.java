package app.core2;

/**
 * Builds the bridge to the app's callbacks from the display parts.
 */
public class ResourceUtils {
    public final DisplayComponent handlers;

    public ResourceUtils(DisplayComponent handlers) {
        this.handlers = handlers;
    }

    public Bridge createBridge() {
        return new Bridge(handlers.getMainHandler());
    }
}
