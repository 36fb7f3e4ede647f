// Stand-in for the Facebook Audience Network SDK class of this name: shows a native ad's media or icon.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
