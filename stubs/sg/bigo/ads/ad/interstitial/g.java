// Stand-in for the Bigo Ads SDK class of this name: its interstitial ad, named by class literal only.
package sg.bigo.ads.ad.interstitial;

public class g {
}
