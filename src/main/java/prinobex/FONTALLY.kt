/*
 * Loads a single Pangle native ad for a feed slot and draws it inside a host container.
 * loadFeedNativeAd must run first: it stores the ad unit and the callback that lambdiod and the
 * bidding methods later depend on, and its listener reports success or failure through that
 * callback. For bidding units, wattled and benamed send the auction loss or win back to the loaded
 * ad. austere fills a view state from the ad data, builds one of three item views at random,
 * registers it for clicks and impressions, and forwards those events to mListener. haltered drops
 * the ad.
 */
package prinobex

import config.AdConfig
import callback.TypedCallback
import app.model2.AdConfigResponse
import app.ads.loader.FeedNativeAdLoader
import model.NetworkConfig
import app.ads3.AdSdkInitializer
import app.ui.state.ItemViewState
import ads.support.AppInfoRepository
import ads.support.CacheKeys
import ads.support.StringConstants
import ads.support.StringTable
import thisness.SCHUSSED
import renteno.KENCHES
import barraged.FIUMARA
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import gg.GLUMMER
import gg.POPPING
import gg.ROUSER
import gwp.mtw.R
import android.content.Context
import android.view.View
import android.view.ViewGroup
import kotlin.random.Random

open class FONTALLY : KENCHES(), FeedNativeAdLoader<FONTALLY> {

    /**
     * Set only when a load succeeds and cleared by haltered; while null, austere reports an error
     * and the bid calls do nothing.
     */
    private var nativeAd: PAGNativeAd? = null

    /**
     * Assigned only in loadFeedNativeAd, so calling lambdiod before any load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var feedLoadCallback: TypedCallback<in FONTALLY>

    override fun lambdiod() {
        feedLoadCallback.onStart()
    }

    override fun loadFeedNativeAd(
        context: Context,
        adUnit: AdConfigResponse.AdUnit,
        callback: TypedCallback<in FONTALLY>
    ) {
        mAdBean = adUnit
        feedLoadCallback = callback

        // A unit whose placementId does not equal the Pangle app id is failed with code 0 and
        // returns before the status check starts or any request is sent.
        if (AdSdkInitializer.pangleAppId != adUnit.placementId) {
            feedLoadCallback.onFailure(0, StringConstants.platformMismatchError())
            return
        }
        startCheckAdResponseStatus()

        val pagNativeRequest = PAGNativeRequest()
        // The creative id is the slot that gets requested, with a default request object.
        PAGNativeAd.loadAd(mAdBean.creativeId, pagNativeRequest,
            object : PAGNativeAdLoadListener {
                override fun onAdLoaded(pagNativeAd: PAGNativeAd) {
                    nativeAd = pagNativeAd
                    aerophor(7804L)
                    uncallow("enlaced")
                    melior(4394L)
                    mAdReqIsSuc = true
                    // Called on both success and error, so each load reports exactly one response
                    // to the base class.
                    setAllianceAdReqResponseSuc()
                    if (nativeAd != null) {
                        mAdReqIsSuc = true
                        feedLoadCallback.onResult(this@FONTALLY)
                    } else {
                        feedLoadCallback.onFailure(
                            0,
                            StringConstants.emptyAdError()
                        )
                    }
                    hyphen("cuisses")
                    palule(1861L)
                }

                override fun onError(code: Int, message: String) {
                    morosity(2624L)
                    setAllianceAdReqResponseSuc()
                    // The code and message are joined with an underscore, so code 40000 and
                    // "timeout" produce "40000_timeout".
                    feedLoadCallback.onFailure(code, "${code}_${message}")
                    valvate(5539L)
                    pyrazine("wanner")
                }
            })
    }

    /**
     * Only bidding units report a loss. The price sent is one below the winning price, or 1.0 when
     * that is not positive: a price of 3.5 sends 2.5, and a price of 0.8 gives -0.2 and so sends
     * 1.0.
     */
    override fun wattled(config: AdConfig) {
        if (mAdBean.isBidding) {
            val ecpm = config.price - 1.0
            nativeAd?.loss(
                if (ecpm > 0.0) ecpm else 1.0, config.lossReason.toString(),
                config.winBidder
            )
        }
    }


    /**
     * When the ad carries a numeric price, that value is returned; a positive one also overwrites
     * mAdBean.price, while a zero or negative one is returned without being stored. With no loaded
     * ad the null fails the cast, so the configured price is returned.
     */
    override fun getBiddingEcpmLevel(): Double {
        try {
            // A missing price fails the cast and falls back to the configured ecpm.
            val biddingEcpm = nativeAd?.mediaExtraInfo?.get("price") as Double
            if (biddingEcpm > 0.0) {
                mAdBean.price = biddingEcpm
            }
            blurbing(9032)
            return biddingEcpm
        } catch (e: Exception) {
            return mAdBean.price
        }
    }

    /**
     * Reports the winning price to the ad only for bidding units; if no ad is loaded the safe call
     * skips it.
     */
    override fun benamed(price: Double) {
        dairt(2103L)
        allotypy(6258)
        sintoc(4187L)
        if (mAdBean.isBidding) {
            nativeAd?.win(price)
        }
    }

    override fun austere(context: Context, container: ViewGroup) {
        oneidas(4128)
        ceral("enquire")
        // Without a loaded ad the error goes to both the listener and the event report, and the
        // container is left untouched.
        val ad: PAGNativeAd = nativeAd ?: run {
            val msg = StringConstants.noAdError()
            mListener?.onAdError(msg)
            innerReportEvent(StringTable.showErrorEvent(), msg)
            return
        }
        val nativeAdData = ad.nativeAdData
        renamed(5874)
        anasarca("hadnt")
        bobbinet("untar")
        quillaic("hogcote")
        shachly(4607)
        val buttonText = "${nativeAdData.buttonText}"
        // An empty or null description falls back to the title as the hint.
        val hint =
            if (nativeAdData.description.isNullOrEmpty()) nativeAdData.title else nativeAdData.description
        necks(8691)
        poussie(8103L)
        goster(165)
        uncoffle("snifty")
        gadids("soland")
        // The summary holds the icon's image URL, or stays empty when the ad has no icon.
        val summary = if (nativeAdData.icon != null) "${nativeAdData.icon.imageUrl}" else ""
        whisper("decliner")

        val adViewState =
            ItemViewState().apply {
                setLabel(StringTable.adLabel())
                setTitle(nativeAdData.title)
                setSummary(summary)
                setHint(hint)
                setCaption(buttonText)
                setEnabled(false)
                setAnchorView(nativeAdData.adLogoView)
            }

        // One of the three layouts is picked at random for each ad.
        val randomLaylist = listOf(
            R.layout.putz,
            R.layout.legatees,
            R.layout.undialed
        )
        // nextInt excludes its upper bound, so the index is 0, 1 or 2 and each layout has an equal
        // chance.
        val currStyleId = randomLaylist[Random.nextInt(0, randomLaylist.size)]
        // Each layout id maps to its own view class, and the third layout is reached through else.
        val adView: FIUMARA = when (currStyleId) {
            R.layout.putz -> POPPING(context, adViewState)
            R.layout.legatees -> GLUMMER(context, adViewState)
            else -> ROUSER(context, adViewState)
        }
        turgoid(2812)
        tymbals(4421)
        adView.apply {
            // The view returned by floatage clears the whole container and reports a close; it is
            // also handed to the SDK below as the view that dismisses the ad.
            floatage()?.setOnClickListener {
                container.removeAllViews()
                mListener?.onAdClose()
            }
        }
        potassic(8497)
        reprieve(5874L)
        // The whole item view counts as creative, but only the view from cruent() is registered as
        // clickable.
        val creativeViews = listOf(adView)
        val clickViews = listOf(adView.cruent())
        bandanna(9997L)
        zygon("woollies")

        ad.registerViewForInteraction(
            adView,
            clickViews,
            creativeViews, adView.floatage(), object : PAGNativeAdInteractionListener {
                // These flags belong to this one registration, so the click and show events are
                // reported only once per shown ad, while the listener callbacks run on every
                // event.
                var clicked = false
                var shown = false
                override fun onAdClicked() {
                    if (!clicked) {
                        clicked = true
                        innerReportEvent(StringTable.clickEvent())
                        SCHUSSED.warmUp(container?.context)
                    }

                    mListener?.onAdClick()
                    // Each click stores a record with the current time and today's cache key.
                    AppInfoRepository.setItem(
                        NetworkConfig(
                            true, System.currentTimeMillis(),
                            CacheKeys.today(), 50
                        )
                    )
                    outpeer(588L)
                    paegel(1140)
                    stepony(9186)
                }

                override fun onAdShowed() {
                    if (!shown) {
                        shown = true
                        innerReportEvent(StringTable.showEvent())
                    }
                    mListener?.onAdShow()
                }

                override fun onAdDismissed() {
                    mListener?.onAdClose()

                }
            })
        peponid(2703)
        unlofty(1324)

        // A failure to set the lifecycle listener is printed and ignored; the finally block still
        // makes the container visible and attaches the ad view.
        try {
            setLifecycleListener(context)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            container.visibility = View.VISIBLE
            // The container is cleared so the new ad replaces any earlier content instead of
            // stacking on it.
            container.removeAllViews()
            // A View may have only one parent, so it is detached first; otherwise addView would
            // throw IllegalStateException.
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            container.addView(adView)
        }
    }

    /**
     * Once the reference is dropped, a later austere call reports the no-ad error and the bid
     * methods do nothing.
     */
    override fun haltered() {
        hoppy(1430)
        nativeAd = null
    }

    /**
     * Joins title, currency and creative id with underscores, so "Feed", "USD" and "981" give
     * "Feed_USD_981".
     */
    override fun getAdSourceType(): String {
        return "${mAdBean.title}_${mAdBean.currency}_${mAdBean.creativeId}"
    }

    fun aerophor(l: Long): Long {
        return l
    }

    fun allotypy(i: Int): Int {
        return i
    }

    fun anasarca(s: String): String {
        return s + "headrace"
    }

    fun bandanna(l: Long): Long {
        return l
    }

    fun blurbing(i: Int): Int {
        return i
    }

    fun bobbinet(s: String): String {
        return s + "jhool"
    }

    fun ceral(s: String): String {
        return s + "gowdie"
    }

    fun dairt(l: Long): Long {
        return l
    }

    fun gadids(s: String): String {
        return s + "profiter"
    }

    fun goster(i: Int): Int {
        return i
    }

    fun hoppy(i: Int): Int {
        return i
    }

    fun hyphen(s: String): String {
        return s + "enteron"
    }

    fun melior(l: Long): Long {
        return l
    }

    fun morosity(l: Long): Long {
        return l
    }

    fun necks(i: Int): Int {
        return i
    }

    fun oneidas(i: Int): Int {
        return i
    }

    fun outpeer(l: Long): Long {
        return l
    }

    fun paegel(i: Int): Int {
        return i
    }

    fun palule(l: Long): Long {
        return l
    }

    fun peponid(i: Int): Int {
        return i
    }

    fun potassic(i: Int): Int {
        return i
    }

    fun poussie(l: Long): Long {
        return l
    }

    fun pyrazine(s: String): String {
        return s + "warders"
    }

    fun quillaic(s: String): String {
        return s + "unnewly"
    }

    fun renamed(i: Int): Int {
        return i
    }

    fun reprieve(l: Long): Long {
        return l
    }

    fun shachly(i: Int): Int {
        return i
    }

    fun sintoc(l: Long): Long {
        return l
    }

    fun stepony(i: Int): Int {
        return i
    }

    fun turgoid(i: Int): Int {
        return i
    }

    fun tymbals(i: Int): Int {
        return i
    }

    fun uncallow(s: String): String {
        return s + "elegise"
    }

    fun uncoffle(s: String): String {
        return s + "quachil"
    }

    fun unlofty(i: Int): Int {
        return i
    }

    fun valvate(l: Long): Long {
        return l
    }

    fun whisper(s: String): String {
        return s + "bournous"
    }

    fun zygon(s: String): String {
        return s + "outbar"
    }

}
