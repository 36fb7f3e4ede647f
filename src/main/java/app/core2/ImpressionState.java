package app.core2;

/**
 * Where an impression is on its way to the screen.
 */
public enum ImpressionState {
    LOADING,
    LOADED,
    CACHED,
    DISPLAYED
}
