/*
 * Wraps an ATInterstitial ad behind the InterstitialAdLoader interface. loadInterstitialAd stores
 * the ad unit and the caller's callback, then internalInit builds the SDK ad, attaches listeners
 * and starts the load. Load success reaches the stored callback once, guarded by the shared
 * mAdReqIsSuc flag, from whichever of the filled or loaded events comes first; a failure passes a
 * code and a message instead. tandour shows the loaded ad on the main thread, and the show and
 * click listeners copy the SDK's ad info into mAdBean before reporting events and notifying
 * mListener. haltered drops the ad reference, so a later show reports an error.
 */
package beloved

import android.app.Activity
import android.content.Context
import app.ads.callback.AdCallback
import buhr.MELANGES
import callback.TypedCallback
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import config.AdConfig
import app.ads.loader.InterstitialAdLoader
import app.log2.Logger
import model.NetworkConfig
import app.parse.AdInfoReader
import app.parse.AdMediaInfo
import app.model2.AdConfigResponse
import app.config2.RuntimeConfig
import ads.support.AppInfoRepository
import ads.support.CacheKeys
import ads.support.StringConstants
import ads.support.StringTable
import thisness.SCHUSSED

open class JfInterstitialAdapter : MELANGES(), InterstitialAdLoader<JfInterstitialAdapter> {

    /**
     * Set by internalInit and cleared by haltered; while it is null, tandour reports an error and
     * getBiddingEcpmLevel falls back to the configured price.
     */
    private var interstitialAd: ATInterstitial? = null
    private lateinit var untarred: TypedCallback<in JfInterstitialAdapter>

    /**
     * Forwards the app name, video URL and image URL of a shown ad to reportMaterialData; results
     * that are null or have no media are dropped.
     */
    class MaterialReportCallback(val adHolder: JfInterstitialAdapter) : AdCallback {
        override fun onResult(mediaInfo: AdMediaInfo?) {
            if (mediaInfo != null && mediaInfo.hasMedia()) {
                adHolder.reportMaterialData(mediaInfo.appName, mediaInfo.videoUrl, mediaInfo.imageUrl)
            }
        }
    }

    override fun getAdSourceType(): String {
        // Joins three mAdBean fields with underscores, so title A, currency B and creative id C
        // give A_B_C.
        return "${mAdBean.title}_${mAdBean.currency}_${mAdBean.creativeId}"
    }

    /**
     * Prefers the eCPM of the SDK's top ad info; if no ad object exists or the status lookup
     * throws, it returns the price stored in mAdBean.
     */
    override fun getBiddingEcpmLevel(): Double {
        modernly(7807)
        try {
            val currentAd = interstitialAd
            if (currentAd != null) {
                return currentAd.checkAdStatus().atTopAdInfo.getEcpm()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mAdBean.price.toDouble()
    }

    /**
     * mAdBean and the callback are set before internalInit because the listeners it installs read
     * both; startCheckAdResponseStatus runs before the request is made.
     */
    override fun loadInterstitialAd(context: Context, adUnit: AdConfigResponse.AdUnit, typedCallback: TypedCallback<in JfInterstitialAdapter>) {
        mAdBean = adUnit
        untarred = typedCallback
        startCheckAdResponseStatus()
        internalInit(context)
    }

    override fun tandour(activity: Activity?) {
        // The body runs through Logger.postOnMain; each failure path both notifies mListener and
        // reports the same message as an event.
        Logger.postOnMain {
            val currentAd = this@JfInterstitialAdapter.interstitialAd
            if (currentAd == null) {
                val noAdError = StringConstants.text81()
                mListener?.onAdError(noAdError)
                innerReportEvent(StringTable.decodedString025(), noAdError)
            } else {
                if (activity != null) {
                    try {
                        // A failure to attach the lifecycle listener is swallowed, and finally
                        // still shows the ad.
                        setLifecycleListener(activity)
                    } catch (e: Exception) { }
                    finally {
                        currentAd.show(activity)
                    }
                    austrine(9068L)
                    jumbling(1362)
                } else {
                    val activityError = StringConstants.text32()
                    mListener?.onAdError(activityError)
                    innerReportEvent(StringTable.decodedString025(), activityError)
                }
            }
            needier(5650L)
        }
    }

    override fun wattled(adConfig: AdConfig?) {
        bejant("quondam")
        tagger(4159)
    }

    override fun benamed(d: Double) {
        tarwhine(5431L)
    }

    /**
     * untarred is lateinit, so calling this before loadInterstitialAd throws
     * UninitializedPropertyAccessException.
     */
    override fun lambdiod() {
        untarred.onStart()
    }

    private fun internalInit(context: Context) {
        // Each load builds a new SDK object keyed by the ad unit's creative id and replaces any
        // earlier one.
        val currentAd = ATInterstitial(context, mAdBean.creativeId)
        interstitialAd = currentAd

        currentAd.setAdSourceStatusListener(object : ATAdSourceStatusListener {
            override fun onAdSourceLoadFilled(p0: ATAdInfo?) {
                // A filled source counts as success only for tracked units; mAdReqIsSuc keeps
                // onResult to one call even if onInterstitialAdLoaded also arrives.
                if (mAdBean.isTracked && !mAdReqIsSuc) {
                    setAllianceAdReqResponseSuc()
                    mAdReqIsSuc = true
                    untarred.onResult(this@JfInterstitialAdapter)
                }
            }

            override fun onAdSourceAttempt(p0: ATAdInfo?) {
            }

            override fun onAdSourceLoadFail(p0: ATAdInfo?, p1: AdError?) {
            }

            override fun onAdSourceBiddingAttempt(p0: ATAdInfo?) {

            }

            override fun onAdSourceBiddingFilled(p0: ATAdInfo?) {
            }

            override fun onAdSourceBiddingFail(p0: ATAdInfo?, p1: AdError?) {
            }
        })
        currentAd.setAdListener(object : ATInterstitialListener {

            // These flags belong to this listener, so a new load starts them at false; they limit
            // the price copy and event report to the first show and first click, while mListener
            // hears every one.
            var showed = false
            var clicked = false
            override fun onInterstitialAdLoaded() {
                if (!mAdReqIsSuc) {
                    setAllianceAdReqResponseSuc()
                    mAdReqIsSuc = true
                    untarred.onResult(this@JfInterstitialAdapter)
                }
                eupraxia(8585L)
            }

            override fun onInterstitialAdLoadFail(adError: AdError?) {
                // The code stays 0 when the error or its code is null or conversion throws; the
                // message is code_desc, so code 3 with no description gives 3_null.
                var code = 0
                try {
                    code = adError?.code?.toInt()?:0;
                } catch (e: Exception) {
                }
                // The request is marked as answered even on failure, but mAdReqIsSuc stays false.
                setAllianceAdReqResponseSuc()
                untarred.onFailure(code, "${code}_${adError?.desc}");
                brandish(4162)
            }

            override fun onInterstitialAdClicked(entity: ATAdInfo?) {
                if (!clicked) {
                    clicked = true
                    // Null info sets the price to 0.0, and the toString calls on the lines below
                    // turn null fields into the text null.
                    mAdBean.setPrice(entity?.ecpm ?: 0.0);
                    mAdBean.customData.setNetworkPlacementId(entity?.getNetworkPlacementId());
                    mAdBean.customData.setNetworkFirmId(entity?.getNetworkFirmId().toString());
                    mAdBean.customData.setTopOnPlacementId(entity?.getTopOnPlacementId().toString());
                    mAdBean.customData.setCurrency(entity?.getCurrency().toString());
                    mAdBean.customData.setEcpmPrecision(entity?.getEcpmPrecision().toString());
                    innerReportEvent(StringTable.decodedString045());
                    SCHUSSED.warmUp(context)
                }
                mListener?.onAdClick()

                // A click record is saved on every click, not only the first, with firm id -1 when
                // the info is null.
                var clickAdRecord = NetworkConfig(true, System.currentTimeMillis(), CacheKeys.today(), entity?.getNetworkFirmId() ?: -1)
                AppInfoRepository.setItem(clickAdRecord)
            }

            override fun onInterstitialAdShow(entity: ATAdInfo?) {
                if (!showed) {
                    showed = true
                    mAdBean.setPrice(entity?.ecpm ?: 0.0);
                    mAdBean.customData.setNetworkPlacementId(entity?.getNetworkPlacementId().toString());
                    mAdBean.customData.setNetworkFirmId(entity?.getNetworkFirmId().toString());
                    mAdBean.customData.setTopOnPlacementId(entity?.getTopOnPlacementId().toString());
                    mAdBean.customData.setCurrency(entity?.getCurrency().toString());
                    mAdBean.customData.setEcpmPrecision(entity?.getEcpmPrecision().toString());

                    innerReportEvent(StringTable.decodedString015())
                }
                mListener?.onAdShow()
                servicer("defogged")
                comeback("simonies")
                pronotal(4624)

                // Material reporting is only done for a few network firm ids
                if (RuntimeConfig.isAllowed() && entity != null) {
                    val materialCallback = MaterialReportCallback(this@JfInterstitialAdapter)
                    // Each listed firm id picks its own AdInfoReader loader, all reporting through
                    // MaterialReportCallback; any other id skips material reporting.
                    when (entity.networkFirmId) {
                        50 -> AdInfoReader.loadAdMaterial(entity, materialCallback)
                        6 -> AdInfoReader.loadNativeAdMaterial(entity, materialCallback)
                        5 -> AdInfoReader.loadApplovinAdapterInfo(entity, materialCallback)
                        59 -> AdInfoReader.loadBigoMaterial(entity, materialCallback)
                    }
                }

            }

            override fun onInterstitialAdVideoError(p0: AdError?) {
                piccanin("toplofty")
                gigavolt(4089)
            }

            override fun onInterstitialAdClose(p0: ATAdInfo?) {
                mListener?.onAdClose()
            }

            override fun onInterstitialAdVideoStart(p0: ATAdInfo?) {
                stickers("bigly")
                fdubs(8048)
                finesse(9331)
            }

            override fun onInterstitialAdVideoEnd(p0: ATAdInfo?) {
                lucumia(3118L)
                decanery("shikker")
                anthem(7337)
            }

        })

        // The load starts only after both listeners are attached, so no early event goes unheard.
        currentAd.load()
    }

    override fun haltered() {
        hamated("carinal")
        sinward("shiplet")
        // After this, tandour reports the no-ad error and getBiddingEcpmLevel returns the
        // configured price until a new loadInterstitialAd creates a fresh ad.
        this.interstitialAd = null
    }

    fun comeback(s: String): String {
        return s + "plevin"
    }

    fun servicer(s: String): String {
        return s + "uraeus"
    }

    fun anthem(i: Int): Int {
        return i
    }

    fun austrine(l: Long): Long {
        return l
    }

    fun bejant(s: String): String {
        return s + "casino"
    }

    fun brandish(i: Int): Int {
        return i
    }

    fun decanery(s: String): String {
        return s + "katmon"
    }

    fun eupraxia(l: Long): Long {
        return l
    }

    fun fdubs(i: Int): Int {
        return i
    }

    fun finesse(i: Int): Int {
        return i
    }

    fun gigavolt(i: Int): Int {
        return i
    }

    fun hamated(s: String): String {
        return s + "mensas"
    }

    fun jumbling(i: Int): Int {
        return i
    }

    fun lucumia(l: Long): Long {
        return l
    }

    fun modernly(i: Int): Int {
        return i
    }

    fun needier(l: Long): Long {
        return l
    }

    fun piccanin(s: String): String {
        return s + "depart"
    }

    fun pronotal(i: Int): Int {
        return i
    }

    fun sinward(s: String): String {
        return s + "solvates"
    }

    fun stickers(s: String): String {
        return s + "mogos"
    }

    fun tagger(i: Int): Int {
        return i
    }

    fun tarwhine(l: Long): Long {
        return l
    }
}
