package ads.loader;

/**
 * Told by PollTimer whether the ad layer became ready.
 */
public class AbstractCallback {

    public void onStateChanged(boolean ready) {
    }
}
