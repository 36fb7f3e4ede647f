package app.ads.callback;

import app.parse.AdMediaInfo;

/**
 * Receives the creative read off a shown ad: the advertised app, its video and its image.
 */
public interface AdCallback {
    void onResult(AdMediaInfo info);
}
