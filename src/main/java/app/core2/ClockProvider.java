package app.core2;

/**
 * Gives the clock the SDK times its work with.
 */
public interface ClockProvider {
    Clock clock();
}
