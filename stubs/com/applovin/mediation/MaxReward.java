// Stand-in for the AppLovin MAX SDK type of this name: the reward a rewarded ad grants.
package com.applovin.mediation;

public class MaxReward {
}
