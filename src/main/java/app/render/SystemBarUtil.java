package app.render;

/**
 * Options of the type renderer.
 */
public class SystemBarUtil {
    private final boolean debugMode;

    public SystemBarUtil(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /** In debug mode both bounds of a flexible type print unchanged. */
    public boolean getDebugMode() {
        return debugMode;
    }
}
