// Stand-in for the Facebook Audience Network SDK interface of this name: an ad of one placement.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
