/*
 * Marker interface that adds nothing beyond the AdErrorListener callbacks.
 */
package ad.callback;

import ad.listener2.AdErrorListener;

public interface AdBaseMarker extends AdErrorListener {

}
