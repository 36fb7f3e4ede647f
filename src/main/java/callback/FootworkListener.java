package callback;

/**
 * Told of each system broadcast FOOTWORK receives, and when the user leaves for the home screen.
 */
public interface FootworkListener {
    void onMessage(String action);

    void onClose();
}
