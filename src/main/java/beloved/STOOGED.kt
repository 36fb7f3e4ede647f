/*
 * Wraps an AnyThink ATBannerView so the shared banner-loader contract can load, attach, price and
 * destroy one banner. loadBannerAd stores the ad unit and callback, then innerLoadAd builds the
 * view, registers a source-status listener and a banner listener, and starts the load. Both
 * listeners share the inherited mAdReqIsSuc flag, so loadCallback gets at most one success per
 * load. charks later moves the loaded view into a container on the main thread, and devisees
 * destroys it. loadBannerAd must run first, because loadCallback is lateinit and lambdiod would
 * throw before it.
 */
package beloved

import callback.TypedCallback

import net.callbacks.StringCallback

import app.model2.AdConfigResponse

import config.AdConfig

import app.ads.loader.BannerAdLoader

import app.log2.Logger

import ads.support.AppInfoRepository
import ads.support.AppLauncher
import ads.support.CacheKeys
import ads.support.StringConstants
import ads.support.StringTable

import model.NetworkConfig

import silent.RETHRILL

import thisness.SCHUSSED

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError

/**
 * Typed to itself, so success callbacks hand back this loader instance.
 */
internal open class STOOGED : RETHRILL(), BannerAdLoader<STOOGED> {
    /**
     * Null before any load and after devisees; charks and getBiddingEcpmLevel both branch on it.
     */
    private var bannerView: ATBannerView? = null
    /**
     * Assigned only in loadBannerAd.
     */
    private lateinit var loadCallback: TypedCallback<in STOOGED>
    /**
     * The container from the last charks call; onBannerClose empties it.
     */
    private var adContainer: ViewGroup? = null

    /**
     * Uses the BannerAdLoader interface implementation explicitly, as do loadWebApiAd and breccia
     * below.
     */
    override fun reportUrl(path: String) = super<BannerAdLoader>.reportUrl(path)

    override fun charks(container: ViewGroup?) {
        // Attach the banner to the container on the main thread
        Logger.postOnMain {
            val view = bannerView
            if (view != null) {
                // A View can have only one parent, and addView throws if the banner is still
                // attached elsewhere, so it is detached first.
                if (view.parent != null) {
                    val parent = view.parent as ViewGroup
                    parent.removeView(view)
                }
                // Stored before the null check, so a null container also clears the previous
                // reference.
                adContainer = container
                if (adContainer != null) {
                    adContainer?.apply {
                        visibility = View.VISIBLE
                        // Removing existing children leaves the banner as the container's only
                        // child.
                        removeAllViews()
                        addView(view)
                    }
                } else {
                    // With no container the banner stays detached, and the failure goes to both
                    // the listener and the event report.
                    val msg = StringConstants.text25()
                    mListener?.onAdError(msg)
                    innerReportEvent(StringTable.decodedString025(), msg)
                }
            } else {
                // Reached when no load has created a view or devisees has already cleared it.
                val msg = StringConstants.text81()
                mListener?.onAdError(msg)
                innerReportEvent(StringTable.decodedString025(), msg)
                codecree("molecula")
            }
            outfalls(8284L)
            overness(6794)
        }
    }

    private fun innerLoadAd(context: Context) {
        val view = ATBannerView(context)
        bannerView = view
        view.apply {
            setPlacementId(mAdBean.creativeId)
            // The view spans the full screen width and wraps its height; on a 1080-pixel-wide
            // display the params are 1080 by WRAP_CONTENT.
            val windowWidth = AppLauncher.application.resources.displayMetrics.widthPixels
            layoutParams = FrameLayout.LayoutParams(windowWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
            setAdSourceStatusListener(object : ATAdSourceStatusListener {
                override fun onAdSourceBiddingAttempt(p0: ATAdInfo?) {}

                override fun onAdSourceBiddingFilled(p0: ATAdInfo?) {}

                override fun onAdSourceBiddingFail(p0: ATAdInfo?, p1: AdError?) {}

                override fun onAdSourceAttempt(p0: ATAdInfo?) {}

                override fun onAdSourceLoadFilled(p0: ATAdInfo?) {
                    // A source-level fill counts as success only for tracked ad units; otherwise
                    // success waits for onBannerLoaded. The shared flag keeps the two paths from
                    // both calling onResult.
                    if (mAdBean.isTracked && !mAdReqIsSuc) {
                        setAllianceAdReqResponseSuc()
                        mAdReqIsSuc = true
                        loadCallback.onResult(this@STOOGED)
                    }
                }

                override fun onAdSourceLoadFail(p0: ATAdInfo?, p1: AdError?) {}

            })

            setBannerAdListener(object : ATBannerListener {
                // These flags belong to this listener instance, so each created view records its
                // first exposure and first click once, even across auto-refreshes.
                var isExposure: Boolean = false
                var isClick: Boolean = false

                override fun onBannerLoaded() {
                    if (!mAdReqIsSuc) {
                        setAllianceAdReqResponseSuc()
                        mAdReqIsSuc = true
                        loadCallback.onResult(this@STOOGED)
                    }
                    diddy("fargood")
                }

                override fun onBannerFailed(adError: AdError?) {
                    // The code falls back to 0 when adError is null or its code is not numeric.
                    // For example, code "2001" with desc "x" gives onFailure(2001, "2001_x"), and
                    // a null error gives onFailure(0, "0_null").
                    var code = 0
                    try {
                        code = adError?.code?.toInt() ?: 0
                    } catch (ignored: Exception) {
                    }
                    setAllianceAdReqResponseSuc()
                    loadCallback.onFailure(code, "${code}_${adError?.desc}")
                    sturgeon(9660)
                    galler(1871)
                    kyanize(7501)
                    erratas(2008)
                    waken("rall")
                }

                override fun onBannerClicked(entity: ATAdInfo?) {
                    if (!isClick) {
                        isClick = true
                        // A null entity records price 0.0. Unlike onBannerShow, networkPlacementId
                        // is assigned directly, so it stays null rather than becoming the text
                        // "null".
                        mAdBean.price = entity?.ecpm ?: 0.0
                        mAdBean.customData.networkPlacementId = entity?.networkPlacementId
                        mAdBean.customData.networkFirmId = "${entity?.networkFirmId}"
                        mAdBean.customData.topOnPlacementId = "${entity?.topOnPlacementId}"
                        mAdBean.customData.currency = "${entity?.currency}"
                        mAdBean.customData.ecpmPrecision = "${entity?.ecpmPrecision}"
                        innerReportEvent(StringTable.decodedString045())
                        SCHUSSED.warmUp(context)
                    }
                    // The listener hears about every click, while the ad-bean update above runs
                    // only on the first.
                    mListener?.onAdClick()
                    piecing(5565L)
                    // The click is stored with today's cache key, and clickNetWorkId is -1 when no
                    // ad info is supplied.
                    val networkConfig = NetworkConfig(
                        isClicked = true,
                        clickTime = System.currentTimeMillis(),
                        timePoint = CacheKeys.today(),
                        clickNetWorkId = entity?.networkFirmId ?: -1
                    )
                    AppInfoRepository.instance.setItem(networkConfig)
                    lardiest(8632L)
                    cessions(8407)
                }

                override fun onBannerClose(entity: ATAdInfo?) {
                    // Only the container is emptied; bannerView is kept until devisees destroys
                    // it.
                    adContainer?.removeAllViews()
                    mListener?.onAdClose()
                    slaking(2999)
                }

                override fun onBannerShow(entity: ATAdInfo?) {
                    // Price and ad-source details are captured on the first show only; onAdShow
                    // still fires on every show.
                    if (!isExposure) {
                        isExposure = true
                        mAdBean.price = entity?.ecpm ?: 0.0
                        mAdBean.customData.networkPlacementId = "${entity?.networkPlacementId}"
                        mAdBean.customData.networkFirmId = "${entity?.networkFirmId}"
                        mAdBean.customData.topOnPlacementId = "${entity?.topOnPlacementId}"
                        mAdBean.customData.currency = "${entity?.currency}"
                        mAdBean.customData.ecpmPrecision = "${entity?.ecpmPrecision}"
                        innerReportEvent(StringTable.decodedString015())
                    }
                    mListener?.onAdShow()
                    bename(5908L)
                    mateys("exercise")
                    groat("emia")
                }

                override fun onBannerAutoRefreshed(entity: ATAdInfo?) {
                    bullnose("armoured")
                    fratch(9275L)
                    airborne(7965)
                }

                override fun onBannerAutoRefreshFail(adError: AdError?) {
                    beads(8958L)
                }
            })
            loadAd()
        }
    }

    override fun loadBannerAd(
        context: Context,
        adUnit: AdConfigResponse.AdUnit?,
        loadCallback: TypedCallback<in STOOGED>
    ) {
        // mAdBean and loadCallback are set before innerLoadAd, because the listeners it registers
        // read both.
        mAdBean = adUnit
        this.loadCallback = loadCallback
        startCheckAdResponseStatus()
        innerLoadAd(context)
    }

    override fun devisees() {
        pulik("gamboled")
        wagework(3460L)
        soths(9327)
        // Once nulled, a later charks reports the missing-view error instead of attaching a
        // destroyed view.
        bannerView?.destroy()
        bannerView = null
    }

    override fun lambdiod() {
        loadCallback.onStart()
    }

    override fun getBiddingEcpmLevel(): Double {
        jujus(3749L)
        try {
            if (bannerView != null) {
                // Uses the live ecpm of the top-ranked ad. If there is no view or the status
                // lookup throws, the price stored in mAdBean is returned.
                return bannerView!!.checkAdStatus().atTopAdInfo.ecpm
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mAdBean.price.toDouble()
    }

    /**
     * Joins three ad-bean fields with underscores; for example currency "USD", title "t" and
     * placementId "p" give "USD_t_p".
     */
    override fun getAdSourceType() = "${mAdBean.currency}_${mAdBean.title}_${mAdBean.placementId}"
        .also {
            peason(2635L)
            aquosity(1950L)
            diacetyl(8995)
        }

    override fun wattled(config: AdConfig?) {
        overacts(8710)
        lissome(9154L)
    }

    override fun benamed(ecpm: Double) {
        howbeit(6558L)
        actable(1187L)
    }

    override fun loadWebApiAd(adUnit: AdConfigResponse.AdUnit?, callback: StringCallback) =
        super<BannerAdLoader>.loadWebApiAd(adUnit, callback)
    fun galler(pixelHeight: Int) = pixelHeight
    fun peason(variance: Long) = variance
    fun aquosity(value: Long) = value
    fun kyanize(networkId: Int) = networkId
    fun actable(endTime: Long) = endTime
    fun diacetyl(displayMills: Int) = displayMills
    fun outfalls(cardDensity: Long) = cardDensity
    fun fratch(endTime: Long) = endTime
    fun overness(goToFailMills: Int) = goToFailMills
    fun overacts(value: Int) = value
    fun piecing(priceFloor: Long) = priceFloor
    fun waken(waterfallId: String) = "${waterfallId}opsimath"
    fun mateys(recordInterval: String) = "${recordInterval}waried"
    fun groat(text: String) = "${text}guanayes"
    fun codecree(loadFlow: String) = "${loadFlow}tajes"
    fun beads(overtimeDensity: Long) = overtimeDensity
    fun bullnose(algorithm: String) = "${algorithm}cordax"
    fun lardiest(goToFailDensity: Long) = goToFailDensity
    fun erratas(userId: Int) = userId
    override fun breccia(referer: String) = super<BannerAdLoader>.breccia(referer)
    fun pulik(netWork: String) = "${netWork}expeller"
    fun lissome(overtimeDensity: Long) = overtimeDensity
    fun slaking(placementId: Int) = placementId
    fun bename(networkId: Long) = networkId
    fun sturgeon(timeoutDensity: Int) = timeoutDensity
    fun howbeit(timeoutMills: Long) = timeoutMills
    fun diddy(requestInterval: String) = "${requestInterval}snores"
    fun soths(errorCode: Int) = errorCode
    fun airborne(pageUrl: Int) = pageUrl
    fun wagework(userId: Long) = userId
    fun cessions(placementId: Int) = placementId
    fun jujus(areaId: Long) = areaId

}
