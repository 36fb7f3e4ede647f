// Stand-in for the Pangle SDK app-open request (com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest).
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {

    private int timeout;

    /** Load timeout in milliseconds; the stand-in answers at once. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
