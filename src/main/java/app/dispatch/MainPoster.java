package app.dispatch;

/**
 * Callback that receives a runnable.
 */
public interface MainPoster {
    /**
     * This interface has one abstract method, so a lambda can implement it.
     */
    void post(Runnable runnable);
}
