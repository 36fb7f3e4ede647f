// Stand-in for the Adjust SDK event tracking result (com.adjust.sdk.AdjustEventFailure).
package com.adjust.sdk;

public class AdjustEventFailure {
}
