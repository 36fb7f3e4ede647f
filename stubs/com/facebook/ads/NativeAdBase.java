// Stand-in for the Facebook Audience Network SDK class of this name: base of its native ads.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
}
