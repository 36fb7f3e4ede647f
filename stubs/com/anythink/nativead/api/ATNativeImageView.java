// Stand-in for the AnyThink SDK native image view (com.anythink.nativead.api.ATNativeImageView): a plain ImageView, nothing is downloaded.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {

    public ATNativeImageView(Context context) {
        super(context);
    }

    public void setImage(String url) {
    }
}
