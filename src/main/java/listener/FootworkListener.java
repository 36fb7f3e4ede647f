package listener;

/**
 * Told when the installed apps change, or why watching them failed.
 */
public interface FootworkListener {
    void onChanged();

    void onError(String error);
}
