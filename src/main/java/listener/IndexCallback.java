package listener;

/**
 * Told each time the scan position moves on.
 */
public interface IndexCallback {
    void onPositionChanged(int position);
}
