/*
 * Loads and shows a native express feed ad through the AnyThink (TopOn) SDK. loadFeedDrawAd stores
 * the ad unit and the result callback, then innerLoadAd builds an ATNative request. Its listeners
 * report success at most once, guarded by the inherited mAdReqIsSuc flag, or report a failure with
 * a numeric code. Later, regrow takes the loaded NativeAd, puts it in an ATNativeAdView inside the
 * given container and reports impressions and clicks, copying pricing data into mAdBean. haltered
 * destroys the ad and clears both references, after which regrow reports a missing loader.
 */
package beloved

import config.AdConfig
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import callback.TypedCallback
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import app.model2.AdConfigResponse
import app.ads.loader.FeedDrawAdLoader
import model.NetworkConfig
import ads.support.AppInfoRepository
import ads.support.CacheKeys
import ads.support.StringTable.clickEvent
import ads.support.StringTable.impressionEvent
import ads.support.StringConstants.noContainerError
import ads.support.StringConstants.noLoaderError
import ads.support.StringConstants.noNativeAdError
import ads.support.StringConstants.notExpressError
import ads.support.StringTable.renderFailEvent
import thisness.SCHUSSED
import renteno.AH
import app.log2.Logger

open class TASKLIKE() : AH(), FeedDrawAdLoader<TASKLIKE> {

    /**
     * The SDK request object, created by innerLoadAd and set back to null by haltered; regrow and
     * getBiddingEcpmLevel read the loaded ad and its status from it.
     */
    private var spadroon: ATNative? = null
    /**
     * Kept only so that haltered can destroy the ad that regrow last rendered.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Assigned in loadFeedDrawAd; calling lambdiod or receiving any load callback before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var tourer: TypedCallback<in TASKLIKE>


    private fun innerLoadAd(context: Context) {
        // The creative id of the current ad unit is passed as the SDK placement id.
        spadroon = ATNative(context, mAdBean.creativeId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                // This check is shared with onAdSourceLoadFilled, so whichever of the two fires
                // first calls onResult and the other is ignored.
                if (!mAdReqIsSuc) {
                    setAllianceAdReqResponseSuc()
                    mAdReqIsSuc = true
                    tourer.onResult(this@TASKLIKE)
                }

                wildly(4573)
                flatfish(6758)
                filate("brichen")
            }

            override fun onNativeAdLoadFail(error: AdError?) {
                // A missing or non-numeric SDK code becomes 0, so the message is "code_desc": code
                // "4001" with desc "no fill" gives "4001_no fill", and a null error gives
                // "0_null".
                val code = error?.code?.toIntOrNull() ?: 0
                setAllianceAdReqResponseSuc()
                tourer.onFailure(code, "${code}_${error?.desc}")

                addn(8259)
            }
        }).apply {

            // The listener is attached before makeAdRequest is called below, so no source event is
            // missed.
            setAdSourceStatusListener(object : ATAdSourceStatusListener {
                // For tracked ad beans a filled source already counts as a successful load
                override fun onAdSourceLoadFilled(info: ATAdInfo?) {
                    if (mAdBean.isTracked && !mAdReqIsSuc) {
                        setAllianceAdReqResponseSuc()
                        mAdReqIsSuc = true
                        tourer.onResult(this@TASKLIKE)
                    }
                }

                override fun onAdSourceBiddingFilled(info: ATAdInfo?) {}
                override fun onAdSourceAttempt(info: ATAdInfo?) {}
                override fun onAdSourceLoadFail(info: ATAdInfo?, error: AdError?) {}
                override fun onAdSourceBiddingFail(info: ATAdInfo?, error: AdError?) {}
                override fun onAdSourceBiddingAttempt(info: ATAdInfo?) {}

            }
            )
        }

        // Started only after the listeners above are in place; results arrive through those
        // listeners, not through a return value.
        spadroon?.makeAdRequest()
    }

    override fun loadFeedDrawAd(
        context: Context,
        adUnit: AdConfigResponse.AdUnit,
        tourer: TypedCallback<in TASKLIKE>
    ) {
        // Both fields are set before the status check and the request start, because the listeners
        // read mAdBean and tourer.
        this.mAdBean = adUnit
        this.tourer = tourer
        this.startCheckAdResponseStatus()
        innerLoadAd(context)
    }

    /**
     * Renders the loaded ad into group. The work runs in the block handed to Logger.postOnMain,
     * and every failure is reported through mListener instead of being thrown.
     */
    override fun regrow(group: ViewGroup?) {

        Logger.postOnMain {
            val atn = spadroon
            if (atn != null) {
                if (group != null) {
                    try {
                        try {
                            setLifecycleListener(group.getContext())
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    } finally {
                        // Rendering goes on even when the lifecycle listener could not be set
                        val nativeAd = atn.nativeAd
                        if (null != nativeAd) {
                            this@TASKLIKE.nativeAd = nativeAd
                            // Only express ads are rendered here; any other native ad is reported
                            // through mListener as an error.
                            if (nativeAd.isNativeExpress()) {
                                nativeAd.setNativeEventListener(object : ATNativeEventListener {
                                    // These flags belong to this listener instance, and regrow
                                    // creates a new listener on each call, so a second regrow on
                                    // the same ad reports the impression and the click again.
                                    var clicked = false
                                    var impressed = false
                                    override fun onAdImpressed(view: ATNativeAdView?, info: ATAdInfo?) {
                                        if (!impressed) {
                                            impressed = true
                                            // When info is null, the price falls back to 0.0, and
                                            // each toString below stores the text "null" instead
                                            // of a value.
                                            mAdBean.price = info?.ecpm ?: .0
                                            mAdBean.customData.networkPlacementId =
                                                info?.networkPlacementId.toString()
                                            mAdBean.customData.networkFirmId =
                                                info?.networkFirmId.toString()
                                            mAdBean.customData.topOnPlacementId =
                                                info?.topOnPlacementId.toString()
                                            mAdBean.customData.currency = info?.currency.toString()
                                            mAdBean.customData.ecpmPrecision =
                                                info?.ecpmPrecision.toString()
                                            innerReportEvent(impressionEvent())
                                        }
                                        // Unlike the report above, onAdShow reaches mListener on
                                        // every impression callback.
                                        mListener?.onAdShow()

                                        kuttab(4457)
                                        adored(6655L)
                                        caggy(7709)
                                        foment("tawn")
                                    }

                                    override fun onAdClicked(view: ATNativeAdView?, info: ATAdInfo?) {
                                        if (!clicked) {
                                            clicked = true
                                            mAdBean.price = info?.ecpm ?: .0
                                            mAdBean.customData.networkPlacementId =
                                                info?.networkPlacementId
                                            mAdBean.customData.networkFirmId =
                                                info?.networkFirmId.toString()
                                            mAdBean.customData.topOnPlacementId =
                                                info?.topOnPlacementId.toString()
                                            mAdBean.customData.currency = info?.currency.toString()
                                            mAdBean.customData.ecpmPrecision =
                                                info?.ecpmPrecision.toString()
                                            innerReportEvent(clickEvent())
                                            SCHUSSED.warmUp(group?.context)
                                        }
                                        mListener?.onAdClick()

                                        tabanid("scribers")
                                        sleys("sleighty")

                                        // A click record is stored on every click callback, not
                                        // only the first; without info, the firm id falls back to
                                        // -1.
                                        AppInfoRepository.setItem(
                                            NetworkConfig(
                                                isClicked = true,
                                                System.currentTimeMillis(),
                                                timePoint = CacheKeys.today(),
                                                clickNetWorkId = info?.networkFirmId ?: -1
                                            )

                                        )

                                        thrashes(8733L)
                                    }

                                    override fun onAdVideoStart(view: ATNativeAdView?) {}
                                    override fun onAdVideoEnd(view: ATNativeAdView?) {}
                                    override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {}
                                })

                                val atNativePrepareInfo = ATNativePrepareInfo()
                                val mTopOnBannerLayout = ATNativeAdView(group.getContext())
                                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the
                                // ad fills the container width and takes its own height.
                                val params = FrameLayout.LayoutParams(
                                    -1,
                                    -2
                                )
                                mTopOnBannerLayout.layoutParams = params
                                group.visibility = View.VISIBLE
                                // Old children are removed first, so the container holds only this
                                // ad view.
                                group.removeAllViews()
                                group.addView(mTopOnBannerLayout)
                                // The container is rendered before prepare is called with an empty
                                // ATNativePrepareInfo; prepare then binds the ad's interactions to
                                // that view.
                                nativeAd.renderAdContainer(mTopOnBannerLayout, null)
                                nativeAd.prepare(mTopOnBannerLayout, atNativePrepareInfo)

                                phages(1948)
                                condue(4831)
                                relaunch(2918)
                                unitism(9499)

                            } else {
                                mListener?.onAdError(notExpressError())
                            }
                        } else {
                            // The missing-ad and not-express errors reach only mListener, while
                            // the missing-container and missing-loader errors below also send a
                            // render-fail event.
                            mListener?.onAdError(noNativeAdError())
                        }
                    }
                } else {
                    mListener?.onAdError(noContainerError())
                    innerReportEvent(renderFailEvent(), noContainerError())
                }
            } else {
                mListener?.onAdError(noLoaderError())
                innerReportEvent(renderFailEvent(), noLoaderError())
            }

            reseals(4776L)
            organoid(5848)
            outsonet(1136)
        }
    }

    override fun getAdSourceType(): String {
        grafship("nutlets")
        heathen(5236)
        // Joins three fields of the ad unit with underscores, so title "A", currency "USD" and
        // creative id "123" give "A_USD_123".
        return mAdBean.title + "_" + mAdBean.currency + "_" + mAdBean.creativeId
    }

    /**
     * Prefers the live eCPM of the SDK's top ad. It falls back to the stored mAdBean.price when no
     * request exists, for example after haltered, or when the status lookup throws.
     */
    override fun getBiddingEcpmLevel(): Double {
        politure("phobia")
        try {
            spadroon?.let {
                return it.checkAdStatus().atTopAdInfo.ecpm
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mAdBean.price.toDouble()
    }

    /**
     * Does nothing with the given value.
     */
    override fun benamed(value: Double) {
    }

    override fun wattled(listener: AdConfig?) {
        unpiece(6688L)
        purpurin("crinal")
        lasted(7002)
        shawabti(4098L)
    }

    /**
     * Destroys the rendered ad and drops both SDK references, so a later regrow reports
     * noLoaderError and getBiddingEcpmLevel returns the stored price.
     */
    override fun haltered() {
        coempt("dizzy")
        bavette(2484)
        nativeAd?.destory()
        nativeAd = null
        spadroon = null
    }

    /**
     * Passes the start signal to the callback given to loadFeedDrawAd, which must have run first.
     */
    override fun lambdiod() {
        this.tourer.onStart()
    }

    /**
     * Returns its argument unchanged; the other Int and Long helpers below do the same.
     */
    fun addn(oblanceolate: Int):Int {
        return oblanceolate
    }

    fun adored(hallowed: Long):Long {
        return hallowed
    }

    fun bavette(ribbon: Int):Int {
        return ribbon
    }

    fun caggy(muddle: Int):Int {
        return muddle
    }

    /**
     * Returns its argument with a fixed suffix appended, as do the other String helpers below.
     */
    fun coempt(gavialis: String):String {
        return gavialis + "medusans"
    }

    fun condue(contemning: Int):Int {
        return contemning
    }

    fun filate(unclouded: String):String {
        return unclouded + "pepino"
    }

    fun flatfish(manche: Int):Int {
        return manche
    }

    fun foment(colubrina: String):String {
        return colubrina + "legally"
    }

    fun grafship(secret: String):String {
        return secret + "undrag"
    }

    fun heathen(gabolie: Int):Int {
        return gabolie
    }

    fun kuttab(percussionist: Int):Int {
        return percussionist
    }

    fun lasted(meath: Int):Int {
        return meath
    }

    fun organoid(extillate: Int):Int {
        return extillate
    }

    fun outsonet(viewgirl: Int):Int {
        return viewgirl
    }

    fun phages(barrette: Int):Int {
        return barrette
    }

    fun politure(purplet: String):String {
        return purplet + "beety"
    }

    fun purpurin(sammel: String):String {
        return sammel + "lately"
    }

    fun relaunch(mistute: Int):Int {
        return mistute
    }

    fun reseals(mashie: Long):Long {
        return mashie
    }

    fun shawabti(chicken: Long):Long {
        return chicken
    }

    fun sleys(mastweed: String):String {
        return mastweed + "dotterel"
    }

    fun tabanid(conjuration: String):String {
        return conjuration + "ensorrow"
    }

    fun thrashes(fluoroscope: Long):Long {
        return fluoroscope
    }

    fun unitism(septimole: Int):Int {
        return septimole
    }

    fun unpiece(dapware: Long):Long {
        return dapware
    }

    fun wildly(labdanum: Int):Int {
        return labdanum
    }

}
