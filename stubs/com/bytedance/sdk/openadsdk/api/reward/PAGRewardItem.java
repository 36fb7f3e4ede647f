// Stand-in for the Pangle SDK reward item (com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem).
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
}
