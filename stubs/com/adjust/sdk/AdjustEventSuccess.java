// Stand-in for the Adjust SDK event tracking result (com.adjust.sdk.AdjustEventSuccess).
package com.adjust.sdk;

public class AdjustEventSuccess {
}
