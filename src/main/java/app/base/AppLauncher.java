package app.base;

/**
 * Base of a launcher that can be started and switched off again; it starts out disabled.
 */
public class AppLauncher {

    private boolean enabled;

    /**
     * True between start() and the next disableService().
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void start() {
        enabled = true;
    }

    public void disableService() {
        enabled = false;
    }
}
