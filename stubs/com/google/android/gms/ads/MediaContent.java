// Stand-in for the Google Mobile Ads SDK interface of this name: the media of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
}
