/*
 * Loads a splash ad from a web API and later shows it. loadSplashAd stores the ad unit and
 * callback, sends the request, decodes response.data, parses it into AdData and preloads its image
 * with Glide before it reports success. A failed step calls onFailure with code 0 and a message
 * naming the step. heathens later acts on the stored AdData on the main thread. An ad with an
 * image hands this loader to WebApiSplashActivity, and an image-less showType "1" ad opens the
 * store directly. haltered clears the parsed ad. loadSplashAd must run first, because the callback
 * and mAdBean are assigned there.
 */
package albezo

import ads.view.AdInteractionBase
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewGroup
import callback.TypedCallback
import codec.StringDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import config.AdConfig
import app.ads.loader.SplashAdLoader
import app.model2.AdData
import app.model2.AdConfigResponse
import app.model2.BaseResponse
import net.callbacks.JsonResponseHandler
import app.log2.Logger
import splash.WebApiSplashActivity
import ads.support.AppLauncher
import support.ErrorMessages
import ads.support.JsonHelper
import ads.support.StringTable
import thisness.SCHUSSED

class ACOCK : AdInteractionBase(), SplashAdLoader<ACOCK> {

    /**
     * This is assigned only in loadSplashAd. Calling lambdiod, onRequestFail or onRequestSuc
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: TypedCallback<in ACOCK>

    /**
     * The ad the last request returned; null before a successful parse and after releaseAd.
     */
    var mWAAdData: AdData? = null

    /**
     * The bid price is ignored; only no-op helpers run.
     */
    override fun benamed(eCPM: Double) {
        bidPriceMarker(8947)
        tagHipbones("enrolled")

    }

    /**
     * This forwards the start notification to the callback from loadSplashAd, so that method must
     * have been called first.
     */
    override fun lambdiod() {
        callback.onStart()
    }
 
    /**
     * setAllianceAdReqResponseSuc runs on this failure path as well as on the success path, before
     * the callback in each case. Every failure raised in loadSplashAd uses code 0, so callers can
     * tell causes apart only by errorMsg.
     */
    private fun onRequestFail(
        errorCode: Int,
        errorMsg: String
    ) {
        setAllianceAdReqResponseSuc()
        callback.onFailure(errorCode, errorMsg)
    }

    /**
     * This marks the response as received, then passes this loader itself to the callback, so the
     * caller can hold it and show the ad later.
     */
    internal fun onRequestSuc(tag: String) {
        setAllianceAdReqResponseSuc()
        callback.onResult(this)
    }

    override fun loadSplashAd(
        context: Context,
        adBean: AdConfigResponse.AdUnit,
        callback: TypedCallback<in ACOCK>
    ) {
        // mAdBean and the callback are stored before the request starts, because the response
        // handler below reads both.
        this.mAdBean = adBean
        this.callback = callback
        startCheckAdResponseStatus()
        loadWebApiAd(mAdBean, object : JsonResponseHandler<BaseResponse>() {

            // Transport failure: the message is built as "0_" plus the requestFailed text, "_" and
            // the raw error. For example, an error "timeout" gives "0_<requestFailed>_timeout".
            override fun onRawFailure(error: String) {
                httpFailStartMarker(6989)
                httpFailMidMarker(2825)
                onRequestFail(
                    0,
                    "0_" + ErrorMessages.requestFailed() + "_" + error
                )
                httpFailEndMarker(208)
            }

            override fun onParsed(response: BaseResponse?) {
                if (response != null) {
                    // Only a resCode of exactly 0 goes on. A null resCode or any other value ends
                    // in the badResponseCode failure.
                    if (response.resCode != null && response.resCode == 0) {
                        // An empty decoded string is reported as decryptFailed and is never passed
                        // to the JSON parser.
                        val decryptedData: String = StringDecoder.decode(response.data)
                        if (!TextUtils.isEmpty(decryptedData)) {
                            tagTimpani("crome")
                            decodeStartMarker(8524)
                            decodeMidMarker(3816)
                            decodeLateMarker(337)
                            decodeEndMarker(9295)
                            // The parsed result is stored in mWAAdData before the image check, so
                            // heathens can read it later. A null parse result leads to the
                            // emptyAdData failure.
                            mWAAdData = JsonHelper.getInstance().fromJson(
                                decryptedData,
                                AdData::class.java
                            )
                            if (mWAAdData != null) {
                                val imageUrl =
                                    mWAAdData!!.imageUrl
                                // Three outcomes follow. A non-empty imageUrl preloads the image
                                // first. An empty imageUrl with showType "1" succeeds at once.
                                // Anything else fails with imageMissing.
                                if (imageUrl.isNotEmpty()) {
                                    Glide.with(
                                        AppLauncher.getApplication()
                                    )
                                        .load(imageUrl)
                                        .apply(
                                            RequestOptions()
                                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        ).listener(object : RequestListener<Drawable> {
                                            // A failed image load still counts as a successful
                                            // request, so the ad can still be shown. Returning
                                            // false leaves Glide's own failure handling in place.
                                            override fun onLoadFailed(
                                                e: GlideException?,
                                                model: Any?,
                                                target: Target<Drawable?>?,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                // mAdReqIsSuc is set before onRequestSuc, so the
                                                // flag is already true when the callback runs.
                                                mAdReqIsSuc = true
                                                onRequestSuc("wdAQH+QodPWbosgycuIGYzSd/Q8RLW3w3lCicpnTXcbzejWa")
                                                return false
                                            }

                                            override fun onResourceReady(
                                                resource: Drawable?,
                                                model: Any?,
                                                target: Target<Drawable?>?,
                                                dataSource: DataSource?,
                                                isFirstResource: Boolean
                                            ): Boolean {
                                                mAdReqIsSuc = true
                                                onRequestSuc("zkSLcn7K8BgTiCQ3IEy6hori63Dk1khvYxIqhUGm3Fd9")
                                                return false
                                            }
                                        }).preload()
                                } else if (mWAAdData!!.showType == "1") {
                                    // An image-less ad of showType "1" needs no preload, so
                                    // success is reported straight away.
                                    mAdReqIsSuc = true
                                    onRequestSuc("K2OShKvefciBf12rQpG5i+JAaUJ36R43rn2zY+bFJUf8GeGc")
                                } else {
                                    onRequestFail(
                                        0,
                                        ErrorMessages.imageMissing()
                                    )
                                }
                            } else {
                                onRequestFail(
                                    0,
                                    ErrorMessages.emptyAdData())
                            }
                        } else {
                            onRequestFail(
                                0,
                                ErrorMessages.decryptFailed()
                            )
                        }
                    } else {
                        onRequestFail(
                            0,
                            ErrorMessages.badResponseCode()
                        )
                    }
                } else {
                    onRequestFail(
                        0,
                        ErrorMessages.emptyResponse()
                    )
                }
                // These helpers run after every branch. In the image branch, though, success
                // arrives later through Glide's listener, after they have run.
                parseDoneMarker(6645)
                tagFrangent("lepta")
                parseEndMarker(2676)
            }
        })
    }

    /**
     * The source type joins title, currency and creativeId with underscores. For example, title
     * "a", currency "b" and creativeId "7" give "a_b_7".
     */
    override fun getAdSourceType(): String {
        sourceTypeMarker(8849)
        tagRafters("cymene")
        return mAdBean.title + "_" +
                mAdBean.currency + "_" +
                mAdBean.creativeId
    }

    /**
     * Clearing the parsed ad makes a later heathens call take the emptyAdData error branch instead
     * of showing old content.
     */
    override fun haltered() {
        releaseStartMarker(752)
        tagSagamen("malakin")
        releaseMidMarker(6692)
        releaseEndMarker(5118)
        mWAAdData = null
    }

    /**
     * This always returns 0.0; the marker call does not affect the result.
     */
    override fun getBiddingEcpmLevel(): Double {
        ecpmLevelMarker(3810)
        return 0.0
    }

    /**
     * All work is posted to the main thread because it starts activities and calls listener
     * methods. mWAAdData and activity are checked when the posted block runs. So if haltered runs
     * before the block executes, the block takes the emptyAdData branch.
     */
    override fun heathens(activity: Activity?, viewGroup: ViewGroup?) {
        Logger.postOnMain {
            showStartMarker(3648)
            showMidMarker(5024)
            showLateMarker(7751)
            if (mWAAdData != null) {
                if (activity != null) {
                    tagNonslip("taborets")
                    activityReadyMarker(3498)
                    val imageUrl =
                        mWAAdData!!.imageUrl
                    if (imageUrl.isNotEmpty()) {
                        // The listener attached to the ad reports only the first click and the
                        // first show to innerReportEvent, tracked by the clicked and shown flags.
                        // Every click, show and close is still passed on to mListener. Close
                        // events are forwarded without a report.
                        mWAAdData?.listener = object : AdData.AdEventListener {
                            private var clicked = false
                            private var shown = false
                            override fun onAdClick() {
                                if (!clicked) {
                                    clicked = true
                                    innerReportEvent(
                                        StringTable.decodedString045()
                                    )
                                    // SCHUSSED.warmUp runs once per listener, on the first click
                                    // only.
                                    SCHUSSED.warmUp(
                                        activity
                                    )
                                }
                                mListener?.onAdClick()
                            }

                            override fun onAdShow() {
                                if (!shown) {
                                    shown = true
                                    innerReportEvent(
                                        StringTable.decodedString015()
                                    )
                                }
                                mListener?.onAdShow()
                            }

                            override fun onAdClose() {
                                mListener?.onAdClose()
                            }
                        }
                        // The static field is assigned before startActivity, so this loader is
                        // already in place when the launched activity runs.
                        WebApiSplashActivity.xzWebApiSplashAdLoader =
                            this
                        activity.startActivity(
                            Intent(
                                activity,
                                WebApiSplashActivity::class.java
                            )
                        )
                    } else if (mWAAdData!!.showType == "1") {
                        // Image-less showType "1" ads open the store right away. They then fire
                        // show and click back to back on mListener and call reportUrl. This path
                        // makes no innerReportEvent call.
                        AppLauncher.openStore(
                            AppLauncher.getApplication(),
                            mWAAdData
                        )
                        mListener?.onAdShow()
                        mListener?.onAdClick()
                        reportUrl(
                            mWAAdData!!.reportUrl
                        )
                    } else {
                        // Every error branch in this method sends the same message to
                        // mListener.onAdError and to innerReportEvent under the same StringTable
                        // entry.
                        val eMsg = ErrorMessages.imageMissing()
                        mListener?.onAdError(
                            eMsg
                        )
                        innerReportEvent(StringTable.decodedString025(), eMsg)
                    }
                    // This runs only when an activity is present; the null-activity branch returns
                    // from the posted block first.
                    showDoneMarker(7704)
                } else {
                    val eMsg = ErrorMessages.activityMissing()
                    mListener?.onAdError(
                        eMsg
                    )
                    innerReportEvent(StringTable.decodedString025(), eMsg)
                    tagTarras("thrang")
                    activityMissingMarker(3548)
                    tagRutting("angelin")
                    // return@postOnMain exits only the posted lambda, not heathens, which has
                    // already returned by then.
                    return@postOnMain
                }
            } else {
                val eMsg = ErrorMessages.emptyAdData()
                mListener?.onAdError(
                    eMsg
                )
                innerReportEvent(StringTable.decodedString025(), eMsg)
                // This is reached when the ad was never parsed or was cleared by haltered.
                dataMissingMarker(2962)
            }
        }
    }

    override fun wattled(config: AdConfig) {
        // Only bidding ad units run the markers. Neither case changes any state.
        if (mAdBean.isBidding) {
            biddingStartMarker(267)
            tagBeclaw("ectopic")
            biddingEndMarker(4482)
        }
    }

    // No-op helpers: each returns its argument unchanged.
    fun releaseMidMarker(i: Int): Int {
        return i
    }

    fun httpFailMidMarker(l: Long): Long {
        return l
    }

    fun biddingEndMarker(i: Int): Int {
        return i
    }

    fun bidPriceMarker(i: Int): Int {
        return i
    }

    fun httpFailEndMarker(l: Long): Long {
        return l
    }

    fun decodeStartMarker(l: Long): Long {
        return l
    }

    fun releaseEndMarker(l: Long): Long {
        return l
    }

    fun activityMissingMarker(i: Int): Int {
        return i
    }

    fun ecpmLevelMarker(i: Int): Int {
        return i
    }

    fun showLateMarker(i: Int): Int {
        return i
    }

    fun parseEndMarker(l: Long): Long {
        return l
    }

    fun activityReadyMarker(i: Int): Int {
        return i
    }

    fun parseDoneMarker(l: Long): Long {
        return l
    }

    fun showMidMarker(i: Int): Int {
        return i
    }

    fun decodeLateMarker(l: Long): Long {
        return l
    }

    fun decodeMidMarker(l: Long): Long {
        return l
    }

    fun biddingStartMarker(i: Int): Int {
        return i
    }

    fun sourceTypeMarker(l: Long): Long {
        return l
    }

    fun showDoneMarker(l: Long): Long {
        return l
    }

    fun httpFailStartMarker(l: Long): Long {
        return l
    }

    fun dataMissingMarker(i: Int): Int {
        return i
    }

    fun releaseStartMarker(i: Int): Int {
        return i
    }

    fun decodeEndMarker(i: Int): Int {
        return i
    }

    fun showStartMarker(l: Long): Long {
        return l
    }

    // Each returns the argument with a fixed suffix appended.
    fun tagRutting(s: String): String {
        return s + "rutting"
    }

    fun tagFrangent(s: String): String {
        return s + "frangent"
    }

    fun tagBeclaw(s: String): String {
        return s + "beclaw"
    }

    fun tagRafters(s: String): String {
        return s + "rafters"
    }

    fun tagHipbones(s: String): String {
        return s + "hipbones"
    }

    fun tagTimpani(s: String): String {
        return s + "timpani"
    }

    fun tagNonslip(s: String): String {
        return s + "nonslip"
    }

    fun tagTarras(s: String): String {
        return s + "tarras"
    }

    fun tagSagamen(s: String): String {
        return s + "sagamen"
    }

}
