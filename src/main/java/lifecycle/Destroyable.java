package lifecycle;

/**
 * Released when its host is destroyed.
 */
public interface Destroyable {
    void onDestroy();
}
