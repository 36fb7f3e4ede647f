// Stand-in for the Adjust SDK session tracking failure (com.adjust.sdk.AdjustSessionFailure).
package com.adjust.sdk;

public class AdjustSessionFailure {

    public String adid;

    @Override
    public String toString() {
        return "adid:" + adid;
    }
}
