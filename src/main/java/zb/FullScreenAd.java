package zb;

/**
 * A loaded full-screen video ad, as the ad loaders hold it.
 */
public abstract class FullScreenAd extends fullscreen.FullScreenAd {
}
