// Stand-in for the AnyThink SDK ad status (com.anythink.core.api.ATAdStatusInfo).
package com.anythink.core.api;

public class ATAdStatusInfo {

    private final ATAdInfo topAdInfo;

    public ATAdStatusInfo(ATAdInfo topAdInfo) {
        this.topAdInfo = topAdInfo;
    }

    /** The info of the loaded ad, or null when none is loaded. */
    public ATAdInfo getATTopAdInfo() {
        return topAdInfo;
    }
}
