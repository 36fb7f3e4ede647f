// Stand-in for the AnyThink SDK native ad content (com.anythink.nativead.api.ATNativeMaterial).
package com.anythink.nativead.api;

import android.view.View;

/**
 * Fixed sample content: no icon or media view and no image URLs.
 */
public class ATNativeMaterial {

    public String getTitle() {
        return "Sample ad";
    }

    public String getDescriptionText() {
        return "Sample ad description";
    }

    public String getCallToActionText() {
        return "Open";
    }

    public String getAdFrom() {
        return "";
    }

    public String getIconImageUrl() {
        return "";
    }

    public String getMainImageUrl() {
        return "";
    }

    public int getMainImageWidth() {
        return 0;
    }

    public int getMainImageHeight() {
        return 0;
    }

    public View getAdIconView() {
        return null;
    }

    public View getAdMediaView() {
        return null;
    }
}
