// Stand-in for the Adjust SDK session tracking success (com.adjust.sdk.AdjustSessionSuccess).
package com.adjust.sdk;

public class AdjustSessionSuccess {

    public String adid;

    @Override
    public String toString() {
        return "adid:" + adid;
    }
}
