// Stand-in for the Facebook Audience Network SDK interface of this name: native-ad callbacks.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
