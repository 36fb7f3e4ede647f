/*
 * Wraps an SDK interstitial (ATInterstitial) as a full-screen video ad loader built on MUTTS.
 * loadFullScreenVideoAd stores the ad unit and the caller's callback, then innerLoadAd creates the
 * interstitial, attaches a source-status listener and an ad listener, and starts the load. The
 * listeners report success or failure through the stored callback. parterre later shows the loaded
 * interstitial on the main thread, and the ad listener passes show, click and close events to the
 * MUTTS listener while copying SDK ad info into the ad bean. haltered drops the interstitial
 * reference.
 */
package beloved

import config.AdConfig
import ads.support.AppInfoRepository
import ads.support.CacheKeys
import ads.support.StringTable.decodedString015
import ads.support.StringTable.decodedString025
import ads.support.StringTable.decodedString045
import ads.support.StringConstants.text32
import ads.support.StringConstants.text81
import app.config2.RuntimeConfig
import app.log2.Logger
import app.model2.AdConfigResponse
import app.ads.loader.FullScreenVideoAdLoader
import app.parse.AdInfoReader
import callback.TypedCallback
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import model.NetworkConfig
import net.callbacks.StringCallback
import thisness.SCHUSSED
import zb.MUTTS
import android.app.Activity
import android.content.Context

open class JURAL : MUTTS(), FullScreenVideoAdLoader<JURAL> {
    /**
     * Set only by innerLoadAd and cleared by haltered; parterre and getBiddingEcpmLevel read it,
     * so both see null before a load or after haltered.
     */
    private var peeped: ATInterstitial? = null
    /**
     * lateinit and assigned only in loadFullScreenVideoAd, so calling lambdiod, or any listener
     * firing, before that throws UninitializedPropertyAccessException.
     */
    private lateinit var quitters: TypedCallback<in JURAL>

    /**
     * The interstitial is read inside the posted block, not at call time, so a haltered call that
     * runs before the block leads to the not-loaded error branch.
     */
    override fun parterre(activity: Activity?) {
        Logger.postOnMain {
            val interstitial = peeped
            if (interstitial != null) {
                if (activity != null) {
                    try {
                        // An exception from setLifecycleListener is swallowed and the finally
                        // block still shows the ad, so display does not depend on that call
                        // succeeding.
                        setLifecycleListener(activity)
                    } catch (e: Exception) {
                        // ignore
                    } finally {
                        interstitial.show(activity)
                    }
                    eggwhisk(3845)
                    aranein(4190)
                } else {
                    // No activity to show in: the error text goes both to the MUTTS listener and
                    // to the event report, under the same event key as the not-loaded case below.
                    val error = text32()
                    getMListener()?.onAdError(error)
                    innerReportEvent(decodedString025(), error)
                }
            } else {
                val error = text81()
                getMListener()?.onAdError(error)
                innerReportEvent(decodedString025(), error)
            }
            prawny(2069L)
            chlamys("eerily")
            camla(5753L)
            ghazies(5534)
        }
    }

    override fun wattled(config: AdConfig) {
        dryland(3251L)
        diaderm(8441)
    }

    /**
     * Signals start to the load callback, so loadFullScreenVideoAd must have run first.
     */
    override fun lambdiod() {
        quitters.onStart()
    }

    override fun loadFullScreenVideoAd(
        context: Context,
        adUnit: AdConfigResponse.AdUnit,
        callback: TypedCallback<in JURAL>
    ) {
        // The bean must be set before innerLoadAd, which uses its creativeId as the placement id,
        // and the callback before any listener can fire.
        this.setMAdBean(adUnit)
        this.quitters = callback
        startCheckAdResponseStatus()
        innerLoadAd(context)
    }

    override fun getBiddingEcpmLevel(): Double {
        encup(4633)
        gelsemia(6720)
        siccity(4470)
        parred(7929L)
        try {
            peeped?.let {
                // Takes the ecpm of the top ad from the SDK status. It falls back to the
                // configured price when nothing is loaded or the status lookup throws.
                val ecpm = it.checkAdStatus().atTopAdInfo.ecpm
                return ecpm
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Fallback path. After a show or first click, the listener has overwritten the bean price
        // with that ad's ecpm, so this returns the shown ad's value rather than the configured
        // one.
        return getMAdBean().price.toDouble()
    }

    override fun getAdSourceType(): String {
        precoce(6670L)
        spital(7234L)
        // toponSdk 广告源类型
        return getMAdBean().title + "_" + getMAdBean().currency + "_" + getMAdBean().creativeId
    }

    override fun haltered() {
        chatter("acnodes")
        aroma(6343)
        raphe(8145)
        // After this, parterre reports the not-loaded error and getBiddingEcpmLevel falls back to
        // the bean price.
        peeped = null
    }

    fun leanish(text: String): String {
        return text + "haplosis"
    }

    override fun instill(num: Long): Long {
        return super.instill(num)
    }

    fun strip(text: String): String {
        return text + "educated"
    }

    override fun reportUrl(url: String) {
        super.reportUrl(url)
    }

    override fun parangs(num: Long): Long {
        return super.parangs(num)
    }

    override fun loadWebApiAd(
        adUnit: AdConfigResponse.AdUnit,
        callback: StringCallback
    ) {
        super.loadWebApiAd(adUnit, callback)
    }

    override fun benamed(value: Double) {
        fourgon("retake")
    }

    fun clottage(text: String): String {
        return text + "faence"
    }

    fun salinize(num: Long): Long {
        return num
    }

    fun thegn(text: String): String {
        return text + "agsam"
    }

    fun dryland(num: Long): Long {
        return num
    }

    fun diaderm(num: Int): Int {
        return num
    }

    fun pato(text: String): String {
        return text + "olacad"
    }

    fun aranein(num: Int): Int {
        return num
    }

    fun fourgon(text: String): String {
        return text + "inciting"
    }

    fun uparise(num: Long): Long {
        return num
    }

    fun displode(text: String): String {
        return text + "flamless"
    }

    fun encup(num: Int): Int {
        return num
    }

    fun alarumed(text: String): String {
        return text + "botonny"
    }

    fun chlamys(text: String): String {
        return text + "apractic"
    }

    fun spital(num: Long): Long {
        return num
    }

    fun gelsemia(num: Int): Int {
        return num
    }

    fun eggwhisk(num: Int): Int {
        return num
    }

    fun camla(num: Long): Long {
        return num
    }

    fun prawny(num: Long): Long {
        return num
    }

    fun siccity(num: Int): Int {
        return num
    }

    fun raphe(num: Int): Int {
        return num
    }

    fun lav(num: Long): Long {
        return num
    }

    fun parred(num: Long): Long {
        return num
    }

    fun chatter(text: String): String {
        return text + "tipsier"
    }

    fun aroma(num: Int): Int {
        return num
    }

    fun ghazies(num: Int): Int {
        return num
    }

    fun precoce(num: Long): Long {
        return num
    }

    fun renegate(num: Int): Int {
        return num
    }

    private fun innerLoadAd(context: Context) {
        // Each load builds a new ATInterstitial that replaces any earlier one, keyed by the bean's
        // creativeId.
        peeped = ATInterstitial(context, getMAdBean().creativeId)
        peeped?.setAdSourceStatusListener(object : ATAdSourceStatusListener {
            override fun onAdSourceBiddingAttempt(atAdInfo: ATAdInfo) {
            }

            override fun onAdSourceBiddingFilled(atAdInfo: ATAdInfo) {
            }

            override fun onAdSourceBiddingFail(atAdInfo: ATAdInfo, adError: AdError) {
            }

            override fun onAdSourceAttempt(atAdInfo: ATAdInfo) {
            }

            override fun onAdSourceLoadFilled(atAdInfo: ATAdInfo) {
                // With isTracked, the first source fill counts as success before the full
                // load completes. The getMAdReqIsSuc check, shared with onInterstitialAdLoaded,
                // keeps onResult to one call per load.
                if (getMAdBean().isTracked) {
                    if (!getMAdReqIsSuc()) {
                        setAllianceAdReqResponseSuc()
                        setMAdReqIsSuc(true)
                        quitters.onResult(this@JURAL)
                    }
                }
            }

            // Per-source failures are ignored; the failure of the whole load arrives through
            // onInterstitialAdLoadFail.
            override fun onAdSourceLoadFail(atAdInfo: ATAdInfo, adError: AdError) {

            }
        })
        peeped?.setAdListener(object : ATInterstitialListener {
            // These flags live in this listener object, and each load creates a new one, so the
            // bean update and event report run on the first show and first click of each load,
            // while the MUTTS listener still hears every show and click.
            private var showed = false
            private var clicked = false
            override fun onInterstitialAdLoaded() {
                if (!getMAdReqIsSuc()) {
                    setAllianceAdReqResponseSuc()
                    setMAdReqIsSuc(true)
                    quitters.onResult(this@JURAL)
                }
            }

            override fun onInterstitialAdLoadFail(adError: AdError?) {
                // The same response marker as on success is set here too; the request-success flag
                // stays unset and onFailure is called instead of onResult.
                setAllianceAdReqResponseSuc()
                var code = 0
                try {
                    // The code falls back to 0 when adError or its code is null or conversion
                    // throws. For example, code 4001 with desc "x" gives the message "4001_x", and
                    // a null error gives code 0 and message "0_null".
                    code = adError?.code?.toInt() ?: 0
                } catch (e: Exception) {
                }
                quitters.onFailure(
                    code,
                    code.toString() + "_" + adError?.desc
                )
            }

            override fun onInterstitialAdClicked(entity: ATAdInfo?) {
                if (!clicked) {
                    clicked = true
                    // First click only: copies the clicked ad's SDK info into the bean. A null
                    // entity stores price 0.0 and the text "null" in the string fields, except
                    // networkPlacementId, which is assigned as is here and so becomes null.
                    getMAdBean().price = entity?.ecpm ?: 0.0
                    getMAdBean().customData.networkPlacementId = entity?.networkPlacementId
                    getMAdBean().customData.networkFirmId = entity?.networkFirmId.toString()
                    getMAdBean().customData.topOnPlacementId = entity?.topOnPlacementId.toString()
                    getMAdBean().customData.currency = entity?.currency.toString()
                    getMAdBean().customData.ecpmPrecision = entity?.ecpmPrecision.toString()
                    innerReportEvent(decodedString045())
                    SCHUSSED.warmUp(context)
                }
                getMListener()?.onAdClick()
                // Runs on every click, not only the first: stores a NetworkConfig with the current
                // time, the CacheKeys.today() value and the firm id, or -1 when the entity is
                // null.
                val networkConfig = NetworkConfig(
                    true,
                    System.currentTimeMillis(),
                    CacheKeys.today(),
                    entity?.networkFirmId ?: -1
                )
                AppInfoRepository.setItem(networkConfig)
                leanish("pagador")
                renegate(9277)
            }

            override fun onInterstitialAdShow(entity: ATAdInfo?) {
                if (!showed) {
                    showed = true
                    // Same bean update as on the first click, but networkPlacementId is stored in
                    // its string form here.
                    getMAdBean().price = entity?.ecpm ?: 0.0
                    getMAdBean().customData.networkPlacementId = entity?.networkPlacementId.toString()
                    getMAdBean().customData.networkFirmId = entity?.networkFirmId.toString()
                    getMAdBean().customData.topOnPlacementId = entity?.topOnPlacementId.toString()
                    getMAdBean().customData.currency = entity?.currency.toString()
                    getMAdBean().customData.ecpmPrecision = entity?.ecpmPrecision.toString()
                    innerReportEvent(decodedString015())
                }
                getMListener()?.onAdShow()
                // Material is looked up only when RuntimeConfig allows it and the entity is
                // present. The firm id picks the reader, and any id other than 50, 6, 5 or 59
                // loads nothing. Results go to MaterialDataCallback.
                if (RuntimeConfig.isAllowed()) {
                    entity?.let {
                        val callback = MaterialDataCallback(this@JURAL)
                        if (50 == it.networkFirmId) {
                            AdInfoReader.loadAdMaterial(it, callback)
                        } else if (6 == it.networkFirmId) {
                            AdInfoReader.loadNativeAdMaterial(it, callback)
                        } else if (5 == it.networkFirmId) {
                            AdInfoReader.loadApplovinAdapterInfo(it, callback)
                        } else if (59 == it.networkFirmId) {
                            AdInfoReader.loadBigoMaterial(it, callback)
                        }
                    }
                }
                uparise(345L)
                alarumed("remold")
            }

            override fun onInterstitialAdVideoStart(entity: ATAdInfo?) {
                displode("ganglier")
            }

            override fun onInterstitialAdVideoEnd(entity: ATAdInfo?) {
                lav(3324L)
            }

            override fun onInterstitialAdVideoError(adError: AdError?) {
                clottage("bumf")
                salinize(4498L)
                thegn("embolus")
            }

            override fun onInterstitialAdClose(entity: ATAdInfo?) {
                // Close is passed on at every call with no flag, and nothing here reloads the
                // interstitial.
                getMListener()?.onAdClose()
                strip("imputing")
                pato("abiuret")
            }
        })
        // The load starts only after both listeners are attached, so even the earliest fill or
        // failure event reaches them.
        peeped?.load()
    }
}
