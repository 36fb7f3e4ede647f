/*
 * Loads one native ad through the AnyThink ATNative API and renders it into a caller-supplied
 * container, using one of three randomly picked custom layouts. loadFeedNativeAd stores the ad
 * unit and callback, then innerLoadAd builds the ATNative and starts the request. The first
 * success, from either the network listener or a tracked ad-source fill, reports this object
 * through loadCallback; mAdReqIsSuc ensures that happens only once. austere must run after a
 * successful load: it fills an ItemViewState, binds the chosen layout's views, and attaches a
 * listener that copies price and network data onto mAdBean on the first impression and first
 * click. haltered destroys the ad and clears both references.
 */
package beloved

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.model2.AdConfigResponse
import barraged.FIUMARA
import callback.TypedCallback
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventExListener
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import config.AdConfig
import gg.GLUMMER
import gg.POPPING
import gg.ROUSER
import gwp.mtw.R
import kotlin.random.Random
import app.ads.loader.FeedNativeAdLoader
import model.NetworkConfig
import app.ui.state.ItemViewState
import ads.support.AppInfoRepository
import ads.support.AppLauncher
import ads.support.CacheKeys
import ads.support.DisplayUtil
import ads.support.StringConstants
import ads.support.StringTable
import thisness.SCHUSSED
import renteno.KENCHES

open class PINNEL : KENCHES(), FeedNativeAdLoader<PINNEL> {

    /**
     * Set in innerLoadAd. nativeAd is only assigned inside austere. haltered clears both, after
     * which austere renders nothing until the next load.
     */
    private var atNative: ATNative? = null
    private var nativeAd: NativeAd? = null

    var hasShow = false
    var hasClick = false

    /**
     * There is one listener instance per PINNEL, so the two flags persist across re-renders. The
     * impression and click events are sent once per object, while the mListener callbacks fire on
     * every occurrence.
     */
    private val nativeEventListener = object : ATNativeEventExListener {
        private var impressionReported = false
        private var clickReported = false

        override fun onAdImpressed(view: ATNativeAdView?, adInfo: ATAdInfo?) {
            if (!impressionReported) {
                impressionReported = true
                // ecpm falls back to 0.0 without adInfo. Kotlin's toString on a null value yields
                // the text "null", so a missing adInfo stores "null" in each string field.
                mAdBean.setPrice(adInfo?.ecpm ?: 0.0)
                mAdBean.customData.network = adInfo?.networkPlacementId.toString()
                mAdBean.customData.networkFirmId = adInfo?.networkFirmId.toString()
                mAdBean.customData.placementId = adInfo?.topOnPlacementId.toString()
                mAdBean.customData.currency = adInfo?.currency.toString()
                mAdBean.customData.precision = adInfo?.ecpmPrecision.toString()
                innerReportEvent(StringTable.impressionEventName())
            }
            mListener?.onAdShow()
        }

        override fun onAdClicked(view: ATNativeAdView?, adInfo: ATAdInfo?) {
            if (!clickReported) {
                clickReported = true
                mAdBean.setPrice(adInfo?.ecpm ?: 0.0)
                // This stores the placement id as is, so it can stay null here, whereas the
                // impression path stores the text "null".
                mAdBean.customData.network = adInfo?.networkPlacementId
                mAdBean.customData.networkFirmId = adInfo?.networkFirmId.toString()
                mAdBean.customData.placementId = adInfo?.topOnPlacementId.toString()
                mAdBean.customData.currency = adInfo?.currency.toString()
                mAdBean.customData.precision = adInfo?.ecpmPrecision.toString()
                innerReportEvent(StringTable.clickEventName())
                SCHUSSED.warmUp(view?.context)
            }
            mListener?.onAdClick()
            bloomers(9571)
            // Runs on every click, not just the first. It records the current time,
            // CacheKeys.today() and the firm id, or -1 when adInfo is null.
            AppInfoRepository.setItem(
                NetworkConfig(
                    true,
                    System.currentTimeMillis(),
                    CacheKeys.today(),
                    adInfo?.networkFirmId ?: -1
                )
            )
        }

        override fun onDeeplinkCallback(view: ATNativeAdView?, adInfo: ATAdInfo?, success: Boolean) {}

        override fun onAdVideoStart(view: ATNativeAdView?) {}

        override fun onAdVideoProgress(view: ATNativeAdView?, p1: Int) {
            stints(4724)
            reinduct(5705L)
            yeelins("armyworm")
        }

        override fun onAdVideoEnd(view: ATNativeAdView?) {
            coursy("obtains")
            warfares(3482L)
        }
    }

    private fun innerLoadAd(context: Context) {
        // mAdBean.creativeId serves as the placement id, so mAdBean must already be assigned
        // before this runs.
        atNative = ATNative(context, mAdBean.creativeId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                // This may arrive after onAdSourceLoadFilled has already reported success. The
                // flag prevents a second onResult call for the same load.
                if (!mAdReqIsSuc) {
                    setAllianceAdReqResponseSuc()
                    mAdReqIsSuc = true
                    loadCallback.onResult(this@PINNEL)
                }
                ify("zenithal")
                hotted(5894L)
            }

            override fun onNativeAdLoadFail(error: AdError?) {
                // The error code is parsed as a number. For example, "4001" gives a message of
                // "4001_" followed by the description. A non-numeric code, or a null error, falls
                // back to 0; a null error yields "0_null".
                val code = try {
                    error?.code?.toInt() ?: 0
                } catch (e: Exception) {
                    0
                }
                // The failure path calls this method too, so it runs whether or not the request
                // succeeds.
                setAllianceAdReqResponseSuc()
                loadCallback.onFailure(code, "$code" + "_" + error?.desc)
            }
        })

        atNative?.setAdSourceStatusListener(object : ATAdSourceStatusListener {
            override fun onAdSourceBiddingAttempt(info: ATAdInfo?) {}
            override fun onAdSourceBiddingFilled(info: ATAdInfo?) {}
            override fun onAdSourceBiddingFail(info: ATAdInfo?, error: AdError?) {}
            override fun onAdSourceAttempt(info: ATAdInfo?) {}
            override fun onAdSourceLoadFilled(info: ATAdInfo?) {
                // Only for tracked ad units, one ad source filling counts as success early, before
                // the overall load completes.
                if (mAdBean.isTracked && !mAdReqIsSuc) {
                    setAllianceAdReqResponseSuc()
                    mAdReqIsSuc = true
                    loadCallback.onResult(this@PINNEL)
                }
            }
            override fun onAdSourceLoadFail(info: ATAdInfo?, error: AdError?) {}
        })

        // Both listeners are attached before the request starts, so no early callback is missed.
        atNative?.makeAdRequest()
    }

    override fun austere(context: Context, container: ViewGroup) {
        autoecy("starw")
        paganry(4707L)
        cierzos("adaty")

        run render@{
            // If nothing has loaded, the whole render is skipped and no listener callback is sent.
            val ad = atNative?.nativeAd ?: return@render
            nativeAd = ad

            // Express-style ads are reported as an error and never rendered by this path.
            if (ad.isNativeExpress) {
                mListener?.onAdError(StringConstants.nativeExpressError())
                return@render
            }

            drayman(9786L)
            instills(8806)

            ad.setNativeEventListener(nativeEventListener)
            ad.setDislikeCallbackListener(object : ATNativeDislikeListener() {
                // Closing empties the whole container, not just the ad view.
                override fun onAdCloseButtonClick(p0: ATNativeAdView?, p1: ATAdInfo?) {
                    container.removeAllViews()
                    mListener?.onAdClose()
                }
            })

            // When the SDK supplies its own icon view, it becomes the anchor and the badge stays
            // empty. Otherwise the icon comes from iconImageUrl.
            val iconView = ad.adMaterial.adIconView
            val iconImageView = ATNativeImageView(context).apply {
                if (iconView == null) {
                    setImage(ad.adMaterial.iconImageUrl)
                }
            }

            val feedContentModel = ItemViewState().apply {
                setLabel(StringTable.nativeAdLabel())
                // String templates turn a null material field into the text "null".
                setTitle("${ad.adMaterial.title}")
                setSummary("${ad.adMaterial.mainImageUrl}")
                setBadge(if (iconView == null) "${ad.adMaterial.iconImageUrl}" else "")
                // adFrom and descriptionText are joined with no separator, and each null or empty
                // part becomes "".
                setHint("${if (ad.adMaterial.adFrom.isNullOrEmpty()) "" else ad.adMaterial.adFrom}" +
                        "${if (ad.adMaterial.descriptionText.isNullOrEmpty()) "" else ad.adMaterial.descriptionText}")
                setCaption("${ad.adMaterial.callToActionText}")
                setEnabled(ad.adMaterial.adMediaView != null)
                setAnchorView(iconView)
            }

            val nativePrepareInfo = ATNativePrepareInfo()
            val mModeList = mutableListOf(
                R.layout.putz,
                R.layout.legatees,
                R.layout.undialed
            )
            // Random.nextInt(0, 3) picks index 0, 1 or 2 with equal odds. The when below maps each
            // layout id to its view class, and undialed falls to the else branch.
            val mViewId = mModeList[Random.nextInt(0, mModeList.size)]
            val mEventManager: FIUMARA = when (mViewId) {
                R.layout.putz -> POPPING(context, feedContentModel)
                R.layout.legatees -> GLUMMER(context, feedContentModel)
                else -> ROUSER(context, feedContentModel)
            }

            // 设置选择按钮布局参数
            val mChoiceLayoutParams = FrameLayout.LayoutParams(
                DisplayUtil.dpToPx(AppLauncher.getApplication(), 40),
                DisplayUtil.dpToPx(AppLauncher.getApplication(), 10)
            ).apply {
                gravity = 0
            }
            // The choice view is sized at 40 by 10 dp, and a gravity of 0 sets no gravity flags.
            nativePrepareInfo.choiceViewLayoutParams = mChoiceLayoutParams

            val mediaView = ad.adMaterial.adMediaView
            if (mediaView != null) {
                val metaHeight = ad.adMaterial!!.mainImageHeight
                val metaWidth = ad.adMaterial!!.mainImageWidth
                // Usable width is the display width minus 10 dp. For example, 1080 px minus 10 dp
                // at 1x density gives 1070.
                val screenWidth = context.resources.displayMetrics.widthPixels - DisplayUtil.dpToPx(context, 10)

                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // A landscape video of 1280x720 at a width of 1070 gets height 1070*720/1280 = 601
                // with integer division. Portrait, square or unknown sizes use the fixed ratio
                // 1070*600/1024 = 626.
                if (metaWidth > 0 && metaHeight > 0) {
                    if (metaWidth > metaHeight) {
                        // 水平视频：按宽度优先等比缩放
                        params.width = screenWidth
                        params.height = screenWidth * metaHeight / metaWidth
                    } else {
                        // 垂直视频或正方形视频：标准显示（全宽匹配）
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        params.height = screenWidth * 600 / 1024
                    }
                } else {
                    // 未知尺寸：默认全宽展示
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = screenWidth * 600 / 1024
                }

                // 重置并应用视频容器样式
                mediaView.layoutParams = params

                // 将视频视图添加到 media 容器内部
                if (mediaView.parent != null) {
                    (mediaView.parent as ViewGroup).removeView(mediaView)
                }
                // The media slot is shown and cleared before the video view goes in, so re-renders
                // never stack videos.
                mEventManager.cruent().visibility = View.VISIBLE
                mEventManager.cruent().removeAllViews()
                mEventManager.cruent().addView(mediaView, params)
            }

            // These views come from the chosen layout and tell the SDK where each asset is drawn.
            nativePrepareInfo.titleView = mEventManager.teslas()
            nativePrepareInfo.descView = mEventManager.racon()
            nativePrepareInfo.iconView = mEventManager.ardoise()
            nativePrepareInfo.ctaView = mEventManager.dogget()
            nativePrepareInfo.mainImageView = mEventManager.getFeedAdImageView()
            slanty("radicant")

            // Clicks are registered on the media slot, main image, title, description and CTA
            // views.
            val mClickView: MutableList<View?> = mutableListOf(
                mEventManager.cruent(),
                mEventManager.getFeedAdImageView(),
                mEventManager.teslas(),
                mEventManager.racon(),
                mEventManager.dogget()
            )

            // A close view is passed only when the layout provides one.
            if (mEventManager.floatage() != null) {
                nativePrepareInfo.closeView = mEventManager.floatage()
            }

            nativePrepareInfo.clickViewList = mClickView
            tinkerer(9599L)

            cropsick("caraways")

            val atNativeAdView = ATNativeAdView(context)
            atNativeAdView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // A failure in setLifecycleListener is only printed. The finally block still attaches
            // and prepares the ad.
            try {
                setLifecycleListener(context)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                container.visibility = View.VISIBLE
                container.removeAllViews()

                // 重要：在添加到 atNativeAdView 之前，先从旧父容器移除自定义 view
                if (mEventManager.parent != null) {
                    (mEventManager.parent as ViewGroup).removeView(mEventManager)
                }
                atNativeAdView.addView(mEventManager)

                // The SDK binds the layout and registers the prepared views before the finished
                // ATNativeAdView enters the container.
                ad.renderAdContainer(atNativeAdView, mEventManager)
                ad.prepare(atNativeAdView, nativePrepareInfo)
                container.addView(atNativeAdView)
            }
        }

        tarlike("novelize")
        atheneum(6297L)
    }

    /**
     * Ignores the ecpm it receives.
     */
    override fun benamed(ecpm: Double) {
        fahlerz(9670L)
        shrieved(3776L)
        lobbied("zingaro")
        hiatuses("rhabdos")
    }

    /**
     * Prefers the live ecpm of the top cached ad reported by checkAdStatus. If there is no
     * ATNative, or the check throws, it falls back to the stored mAdBean.price.
     */
    override fun getBiddingEcpmLevel(): Double {
        vindict(4333)
        try {
            val nativeAd = atNative
            if (nativeAd != null) {
                return nativeAd.checkAdStatus().atTopAdInfo.ecpm
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mAdBean.price.toDouble()
    }

    /**
     * Builds the key from title, currency and creativeId, joined by underscores.
     */
    override fun getAdSourceType(): String {
        return mAdBean.title + "_" + mAdBean.currency + "_" + mAdBean.creativeId
    }

    override fun haltered() {
        nativeAd?.destory()
        nativeAd = null
        atNative = null
    }

    /**
     * Only signals the start of loading. It needs loadCallback assigned first, or the lateinit
     * access throws.
     */
    override fun lambdiod() {
        loadCallback.onStart()
    }

    override fun wattled(config: AdConfig) {}

    /**
     * Like the similar helpers below, this returns its argument unchanged. The string variants
     * append a fixed suffix, and callers ignore every result.
     */
    fun bloomers(t: Int): Int {
        return t
    }

    fun atheneum(e: Long): Long {
        return e
    }

    fun drayman(e: Long): Long {
        return e
    }

    fun instills(e: Int): Int {
        return e
    }

    fun stints(e: Int): Int {
        return e
    }

    fun hotted(h: Long): Long {
        return h
    }

    fun paganry(h: Long): Long {
        return h
    }

    fun vindict(h: Int): Int {
        return h
    }

    fun shrieved(a: Long): Long {
        return a
    }

    fun tinkerer(a: Long): Long {
        return a
    }

    fun warfares(a: Long): Long {
        return a
    }

    fun reinduct(t: Long): Long {
        return t
    }

    fun fahlerz(t: Long): Long {
        return t
    }

    fun yeelins(h: String): String {
        return h + "abidal"
    }

    fun autoecy(e: String): String {
        return e + "ascended"
    }

    fun coursy(t: String): String {
        return t + "unsultry"
    }

    fun cierzos(c: String): String {
        return c + "blob"
    }

    fun lobbied(s: String): String {
        return s + "undeadly"
    }

    fun ify(m: String): String {
        return m + "ichorous"
    }

    fun hiatuses(s: String): String {
        return s + "chimango"
    }

    fun cropsick(i: String): String {
        return i + "stretti"
    }

    fun slanty(i: String): String {
        return i + "walkie"
    }

    fun tarlike(c: String): String {
        return c + "oyster"
    }

    /**
     * Assigned only in loadFeedNativeAd. Any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadCallback: TypedCallback<in PINNEL>

    /**
     * Order matters here: mAdBean and loadCallback must be set before innerLoadAd, because the
     * request reads creativeId and its listeners report through loadCallback.
     */
    override fun loadFeedNativeAd(context: Context, adBean: AdConfigResponse.AdUnit, callback: TypedCallback<in PINNEL>) {
        mAdBean = adBean
        loadCallback = callback
        startCheckAdResponseStatus()
        innerLoadAd(context)
    }


}
