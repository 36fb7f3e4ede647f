// Stand-in for the AnyThink SDK splash dismiss info (com.anythink.splashad.api.ATSplashAdExtraInfo).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
