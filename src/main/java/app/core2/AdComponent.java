package app.core2;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Gives the executor the ad controllers run their work on.
 */
public interface AdComponent {
    ScheduledExecutorService getScheduledExecutor();
}
