package fullscreen;

import galderix.DOORJAMB;

/**
 * A loaded full-screen video ad, as the bidding loader holds it.
 */
public abstract class FullScreenAd extends DOORJAMB {
}
