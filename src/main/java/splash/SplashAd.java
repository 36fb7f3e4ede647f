package splash;

import galderix.DOORJAMB;

/**
 * A loaded splash (app-open) ad, as the bidding loader holds it.
 */
public abstract class SplashAd extends DOORJAMB {
}
