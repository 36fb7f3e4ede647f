// Stand-in for the Pangle SDK native request (com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest).
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeRequest {
}
