// Stand-in for the Pangle SDK native ad content (com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData).
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/**
 * Fixed sample content; there is no icon, and the ad logo is a small text view.
 */
public class PAGNativeAdData {

    public String getTitle() {
        return "Sample ad";
    }

    public String getDescription() {
        return "Sample ad description";
    }

    public String getButtonText() {
        return "Open";
    }

    public PAGImageItem getIcon() {
        return null;
    }

    public View getAdLogoView() {
        TextView logo = new TextView(PAGSdk.getContext());
        logo.setText("AD");
        return logo;
    }
}
