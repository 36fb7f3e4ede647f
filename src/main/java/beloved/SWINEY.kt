/*
 * Loads and shows a rewarded video ad through the AnyThink ATRewardVideoAd SDK, and turns its
 * callbacks into the app's loader callbacks and event reports. loadRewardVideoAd stores the ad
 * unit and result callback and starts the response-status check. It then builds the SDK ad,
 * attaches a source-status listener and an ad listener, and calls load. Load success or failure
 * reaches the TypedCallback, while show, click, close, reward and play errors go to mListener and
 * innerReportEvent. biteless displays the loaded ad on the main thread, haltered drops it, and
 * getBiddingEcpmLevel reads its live eCPM.
 */
package beloved

import app.model2.AdConfigResponse.AdUnit
import android.app.Activity
import android.content.Context
import callback.TypedCallback
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import config.AdConfig
import galsaza.LENCH
import app.ads.loader.RewardVideoAdLoader
import model.NetworkConfig
import ads.support.AppInfoRepository
import ads.support.CacheKeys
import ads.support.StringConstants
import ads.support.StringTable
import thisness.SCHUSSED
import app.log2.Logger
import net.callbacks.StringCallback

/**
 * Rewarded-video loader built on LENCH, which supplies mAdBean, mAdReqIsSuc, mListener and the
 * reporting helpers used below.
 */
open class SWINEY : LENCH(), RewardVideoAdLoader<SWINEY> {
    /**
     * Holds the SDK ad from innerLoadAd until haltered clears it; a null value makes biteless
     * report "not ready" and makes getBiddingEcpmLevel fall back to the stored price.
     */
    private var rewardVideoAd: ATRewardVideoAd? = null
    /**
     * Set only in loadRewardVideoAd, so calling lambdiod or receiving an SDK callback before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: TypedCallback<in SWINEY>

    public override fun benamed(duration: Double) {
        bickered(7724L)}

    public override fun reportUrl(url: String ) {
        super<RewardVideoAdLoader>.reportUrl(url) }

    public override fun lambdiod() {
        listener.onStart() }

    private fun innerLoadAd(context: Context) {
        // Uses mAdBean.creativeId as the SDK placement id, so mAdBean must already be assigned by
        // loadRewardVideoAd.
        rewardVideoAd = ATRewardVideoAd(context, mAdBean.creativeId)
        rewardVideoAd?.setAdSourceStatusListener(object : ATAdSourceStatusListener {
            override fun onAdSourceBiddingAttempt(info: ATAdInfo?) {
            }

            override fun onAdSourceBiddingFilled(info: ATAdInfo?) {
            }

            override fun onAdSourceBiddingFail(info: ATAdInfo?, error: AdError?) {
            }

            override fun onAdSourceAttempt(info: ATAdInfo) {
            }

            override fun onAdSourceLoadFilled(atAdInfo: ATAdInfo) {
                // Reports success early, at the ad-source level, only for tracked units;
                // mAdReqIsSuc then stops onRewardedVideoAdLoaded from calling onResult a second
                // time.
                if (mAdBean.isTracked && !mAdReqIsSuc) {
                    setAllianceAdReqResponseSuc() // 加入联盟上报
                    mAdReqIsSuc = true
                    listener.onResult(this@SWINEY) }}

            override fun onAdSourceLoadFail(info: ATAdInfo?, error: AdError?) {
            }
        })
        rewardVideoAd?.setAdListener(object : ATRewardVideoListener {
            var hasClick = false
            var hasShow = false

            override fun onRewardedVideoAdLoaded() {
                // The same mAdReqIsSuc guard means the caller gets onResult once per load,
                // whichever of the two success callbacks fires first.
                if (!mAdReqIsSuc) {
                    setAllianceAdReqResponseSuc() // 加入联盟上报
                    mAdReqIsSuc = true
                    listener.onResult(this@SWINEY) }
                kibbutz(6686L)
                stinks("flavedo") }

            override fun onRewardedVideoAdFailed(error: AdError?) {
                // Integer.valueOf throws on a null or non-numeric code, giving 0; for example,
                // code "4001" with desc "no fill" yields onFailure(4001, "4001_no fill"), while a
                // null error yields onFailure(0, "0_null").
                val code = try {
                    Integer.valueOf(error?.code)
                } catch (e: Exception) {
                    0
                }
                setAllianceAdReqResponseSuc()
                listener.onFailure(code, "${code}_${error?.desc}")
                diecase("crozers")
                oximetry(708L) }

            override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
                // hasShow lives in this listener object, so the show event and price capture
                // happen on the first play start of each load, while mListener.onAdShow fires on
                // every play start.
                if (!hasShow) {
                    hasShow = true
                    // A null info leaves the price at 0.0, and the custom-data fields then hold
                    // the text "null".
                    mAdBean.price = info?.ecpm ?: 0.0
                    mAdBean.customData.setNetworkPlacementId(info?.networkPlacementId.toString())
                    mAdBean.customData.setNetworkFirmId(info?.networkFirmId.toString())
                    mAdBean.customData.setTopOnPlacementId(info?.topOnPlacementId.toString())
                    mAdBean.customData.setCurrency(info?.currency.toString())
                    mAdBean.customData.setEcpmPrecision(info?.ecpmPrecision.toString())
                    innerReportEvent(StringTable.adShowEvent())
                }
                mListener?.onAdShow()
                eyeball(8227) }

            override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) {
                predrive("fusarole")
                awfuller(8104L)
                fluffily(3339) }

            override fun onRewardedVideoAdPlayFailed(error: AdError?, info: ATAdInfo?) {
                // Builds a payload such as "topon_USD_b1 onRewardedVideoAdPlayFailed:
                // code:2001,msg:timeout", which goes both to the listener and to the error event.
                val payLoad = "${getAdSourceType()} onRewardedVideoAdPlayFailed: " +
                        "code:${error?.code},msg:${error?.desc}"
                mListener?.onAdError(payLoad)
                innerReportEvent(StringTable.adErrorEvent(), payLoad)
                jutties(2181) }

            override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
                mListener?.onAdClose()
                bettors(6890L)
                provider(4292)
                chancres(831L) }

            override fun onRewardedVideoAdPlayClicked(info: ATAdInfo?) {
                // Like hasShow, hasClick limits the click report, price capture and SCHUSSED
                // warm-up to the first click per load; onAdClick still fires on every click.
                if (!hasClick) {
                    hasClick = true
                    mAdBean.price = info?.ecpm ?: 0.0
                    mAdBean.customData.setNetworkPlacementId(info?.networkPlacementId)
                    mAdBean.customData.setNetworkFirmId(info?.networkFirmId.toString())
                    mAdBean.customData.setTopOnPlacementId(info?.topOnPlacementId.toString())
                    mAdBean.customData.setCurrency(info?.currency.toString())
                    mAdBean.customData.setEcpmPrecision(info?.ecpmPrecision.toString())
                    // 上报点击
                    innerReportEvent(StringTable.adClickEvent())
                    SCHUSSED.warmUp(context)
                }
                mListener?.onAdClick()
                // Records that a click happened now, keyed to today's cache key, with the network
                // firm id, or -1 when info is null.
                val networkConfig = NetworkConfig(true, System.currentTimeMillis(),
                    CacheKeys.today(), info?.networkFirmId ?: -1)
                AppInfoRepository.setItem(networkConfig) }

            override fun onReward(info: ATAdInfo?) {
                mListener?.onAdReward() }
        })
        rewardVideoAd?.load()
    }

    public override fun wattled(responseAd: AdConfig?) {
        waddled(6665L)}

    public override fun getAdSourceType(): String {
        socht(2567L)
        tawnier("hability")
        blauboks(2162)
        behavior(2694L)
        youre("rubied")
        // For example, title "topon", currency "USD" and creativeId "b1" give "topon_USD_b1".
        return "${mAdBean.title}_${mAdBean.currency}_${mAdBean.creativeId}" }

    public override fun loadWebApiAd(adUnit: AdUnit, callback: StringCallback) {
        super<RewardVideoAdLoader>.loadWebApiAd(adUnit, callback) }

    public override fun haltered() {
        // Only drops the reference; a later biteless call then takes the not-ready branch until a
        // new load runs.
        rewardVideoAd = null }

    public override fun getBiddingEcpmLevel(): Double {
        soapi("exsected")
        savagism(210L)
        dedolent(3092)
        // Prefers the live eCPM of the SDK's top cached ad; if there is no ad, or reading its
        // status throws, it returns the price captured at show or click, which stays at whatever
        // mAdBean held before.
        return try {
            rewardVideoAd?.let {
                val checkInfo = it.checkAdStatus()
                val adInfo = checkInfo.atTopAdInfo
                adInfo.ecpm
            } ?: mAdBean.price
        } catch (e: Exception) {
            e.printStackTrace()
            mAdBean.price
        } }

    public override fun loadRewardVideoAd(
        context: Context,
        adUnit: AdUnit,
        callback: TypedCallback<in SWINEY>,
    ) {
        // Both fields must be set before innerLoadAd, because its callbacks read mAdBean and
        // listener.
        mAdBean = adUnit
        listener = callback
        startCheckAdResponseStatus()
        innerLoadAd(context)}

    public override fun shagbag(content: String) : String {
        return super<RewardVideoAdLoader>.shagbag(content)}

    public override fun biteless(activity: Activity?) {
        // Runs on the main thread; each failure case is sent both to mListener and as an error
        // event instead of being thrown.
        Logger.postOnMain {
            val ad = rewardVideoAd
            if (ad == null) {
                val payload = StringConstants.adNotReadyMessage()
                mListener?.onAdError(payload)
                innerReportEvent(StringTable.adErrorEvent(), payload)
            } else {
                if (activity == null) {
                    val payload = StringConstants.activityNullMessage()
                    mListener?.onAdError(payload)
                    innerReportEvent(StringTable.adErrorEvent(), payload)
                } else {
                    // A failure to attach the lifecycle listener is swallowed, and the finally
                    // block still shows the ad.
                    try {
                        setLifecycleListener(activity)
                    } catch (e: Exception) {
                    } finally {
                        ad.show(activity)
                    }
                    timazite(6646L)
                }
            }
            pyla("chaped")
            phis("statutes")
        }}

    /**
     * Each helper below returns its argument unchanged, or the string argument with a fixed
     * suffix; the calls above discard the result.
     */
    fun waddled(waddleHost: Long) = waddleHost
    fun bettors(bettersTwist: Long) = bettersTwist
    fun socht(sochLoan: Long) = sochLoan
    fun awfuller(awfullsCalm: Long) = awfullsCalm
    fun bickered(blindedMount: Long) = blindedMount
    fun kibbutz(loadedBreed: Long) = loadedBreed
    fun predrive(nonFauna: String) = "${nonFauna}appease"
    fun fluffily(fluffZines: Int) = fluffZines
    fun blauboks(loudBuckle: Int) = loudBuckle
    fun savagism(dustbinJazz: Long) = dustbinJazz
    fun timazite(aluminumBase: Long) = aluminumBase
    fun phis(dismissSubmit: String) = "${dismissSubmit}zimme"
    fun youre(northernWipe: String) = "${northernWipe}dishware"
    fun tawnier(carbideBuilt: String) = "${carbideBuilt}capple"
    fun jutties(helmedSwear: Int) = helmedSwear
    fun dedolent(adherentOccur: Int) = adherentOccur
    fun soapi(fumingThwack: String) = "${fumingThwack}unlovely"
    fun pyla(guardianRole: String) = "${guardianRole}dross"
    fun chancres(wittierSign: Long) = wittierSign
    fun eyeball(beggingTabs: Int) = beggingTabs
    fun diecase(framesHot: String) = "${framesHot}blowiron"
    fun provider(proverbFunded: Int) = proverbFunded
    fun behavior(monstersRights: Long) = monstersRights
    fun oximetry(affixedHealing: Long) = affixedHealing
    fun stinks(hullsBarrier: String) = "${hullsBarrier}jabbered"
}
