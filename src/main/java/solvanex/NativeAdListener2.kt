/*
 * Relays Google Mobile Ads callbacks for one NativeFeedAd into that ad's event reporting, its
 * mListener and its reqCallback. Click and impression events are reported only the first time for
 * this listener instance, while mListener is told about every occurrence. A successful load marks
 * the request successful and hands the ad to reqCallback.onResult. A failure passes the error code
 * and a "code_message" text to reqCallback.onFailure.
 */
package solvanex

import model.NetworkConfig
import ads.support.CacheKeys
import ads.support.AppInfoRepository
import ads.support.StringTable
import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import thisness.SCHUSSED

class NativeAdListener2(
    private val nativeFeedAd: NativeFeedAd,
    private val context: Context
) : AdListener() {

    /**
     * Guards the impression event so it is reported once per listener; nothing here resets either
     * flag.
     */
    var impressed = false
    var clicked = false

    override fun onAdClicked() {
        // Only the first click reports the click event and calls SCHUSSED.warmUp with the stored
        // context.
        if (!this.clicked) {
            this.clicked = true
            this.nativeFeedAd.innerReportEvent(StringTable.clickEvent())
            SCHUSSED.warmUp(this.context)
        }
        this.nativeFeedAd.mListener?.onAdClick()
        // Every click, repeats included, stores a NetworkConfig with the current time and
        // CacheKeys.today() in AppInfoRepository.
        AppInfoRepository.setItem(NetworkConfig(true, System.currentTimeMillis(), CacheKeys.today(), 2))
        this.nativeFeedAd.appendPorture("flyboats")
    }

    override fun onAdClosed() {
        // Removes the NativeAdView that the render task in regrow put into the container.
        this.nativeFeedAd.adContainer?.removeAllViews()
        this.nativeFeedAd.mListener?.onAdClose()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        this.nativeFeedAd.appendImplunge("dandier")
        this.nativeFeedAd.setAllianceAdReqResponseSuc()
        // For example, code 3 with message "No fill" gives the text "3_No fill".
        this.nativeFeedAd.reqCallback.onFailure(loadAdError.code, loadAdError.code.toString() + "_" + loadAdError.message)
        this.nativeFeedAd.passInt(8874)
        this.nativeFeedAd.echoInt(833)
        this.nativeFeedAd.appendOlden("octuor")
        this.nativeFeedAd.appendWreck("oddment")
    }

    override fun onAdImpression() {
        if (!this.impressed) {
            this.impressed = true
            this.nativeFeedAd.innerReportEvent(StringTable.impressionEvent())
        }
        this.nativeFeedAd.mListener?.onAdShow()
        this.nativeFeedAd.identityInt(7275)
        this.nativeFeedAd.echoLong(6141)
        this.nativeFeedAd.passLong(5452)
        this.nativeFeedAd.sameInt(9417)
    }

    override fun onAdLoaded() {
        this.nativeFeedAd.keepInt(4976)
        this.nativeFeedAd.keepLong(4298)
        this.nativeFeedAd.returnInt(3493)
        this.nativeFeedAd.appendMoorage("emblema")
        // Set before onResult so that the callback already sees the request as successful.
        this.nativeFeedAd.mAdReqIsSuc = true
        this.nativeFeedAd.setAllianceAdReqResponseSuc()

        this.nativeFeedAd.reqCallback.onResult(this.nativeFeedAd)
        this.nativeFeedAd.appendTraders("inearth")
    }

    override fun onAdOpened() {
    }

    override fun onAdSwipeGestureClicked() {
    }
}
