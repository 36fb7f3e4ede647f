package listener;

/**
 * Told when a scan has finished.
 */
public interface Finishable {
    void finish();
}
