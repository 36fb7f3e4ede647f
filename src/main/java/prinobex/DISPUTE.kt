/*
 * Loads one Pangle native feed ad, bids with it and draws it into a host ViewGroup. loadFeedDrawAd
 * stores the ad unit and the callback, then sends the request. On success the loaded PAGNativeAd
 * is kept in cheville and the callback receives this object. The bidding methods read that ad's
 * price and report a win or a loss back to the SDK. regrow builds one of three layouts from the ad
 * data, registers it for interaction and places it in the group; haltered clears cheville, so
 * later bidding calls do nothing and regrow reports an error.
 */
package prinobex

import app.model2.AdConfigResponse
import android.content.Context
import android.view.View
import android.view.ViewGroup
import barraged.FIUMARA
import config.AdConfig
import callback.TypedCallback
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import gg.GLUMMER
import gg.POPPING
import gg.ROUSER
import gwp.mtw.R
import kotlin.random.Random
import app.ads.loader.FeedDrawAdLoader
import app.ads3.AdSdkInitializer
import ads.support.AppLauncher
import ads.support.StringConstants
import ads.support.StringTable
import app.log2.Logger
import renteno.AH
import app.ui.state.ItemViewState

/**
 * 穿山甲信息流
 */
open class DISPUTE : AH(), FeedDrawAdLoader<DISPUTE> {

    /**
     * Loaded ad. It is null before a successful load and after haltered, and every use below goes
     * through a safe call.
     */
    private var cheville: PAGNativeAd? = null
    /**
     * Replaced on every loadFeedDrawAd. lambdiod reads it, so calling that before any load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: TypedCallback<in DISPUTE>

    /**
     * Tells the ad it won at price d, but only for bidding units and only while an ad is loaded.
     * The other calls here have their results discarded.
     */
    override fun benamed(d: Double) {
        shrining(6705L)
        megalops(4551L)
        retagged(6128L)
        forbodes("thenages")
        if (getMAdBean().isBidding) {
            cheville?.win(d)
        }
        mawn("holloes")
        births(2238L)
        froise(848L)
    }

    /**
     * Uses the "price" entry of the ad's mediaExtraInfo and stores it on the ad bean only when
     * positive, so a price of 0.0 is returned without overwriting the bean. When the ad, the map
     * or the key is missing, the fallback below returns the price already on the bean.
     */
    override fun getBiddingEcpmLevel(): Double {
        try {
            unbox("mellows")
            ism("penury")
            val mediaExtraInfo = cheville?.mediaExtraInfo
            // The cast to non-null Double throws on null or on a non-Double value, which sends
            // control to the catch and then the fallback.
            val ecpm = mediaExtraInfo?.get("price") as Double
            if (ecpm > 0) {
                getMAdBean().price = ecpm
            }
            return ecpm
        } catch (e: Exception) {
            e.printStackTrace()
        }
        broking("shaking")
        actors(5973)
        return getMAdBean().price.toDouble()
    }

    /**
     * After this, regrow has no ad to show, and benamed and wattled skip their SDK calls.
     */
    override fun haltered() {
        tepoys(3191)
        qurshes("parrier")
        cheville = null
    }

    /**
     * The unit's placementId must equal the initialized Pangle app id. Otherwise the callback
     * fails at once with code 0 and no request is sent.
     */
    override fun loadFeedDrawAd(
        context: Context,
        adUnit: AdConfigResponse.AdUnit,
        listener: TypedCallback<in DISPUTE>
    ) {
        setMAdBean(adUnit)
        this.listener = listener
        if (AdSdkInitializer.pangleAppId != adUnit.placementId) {
            this.listener.onFailure(0, StringConstants.text55())
            return
        }
        // Started before the request; both callbacks below call setAllianceAdReqResponseSuc when a
        // response arrives.
        startCheckAdResponseStatus()

        val adParam = PAGNativeRequest()
        PAGNativeAd.loadAd(
            getMAdBean().creativeId, adParam, object : PAGNativeAdLoadListener {
                override fun onAdLoaded(ad: PAGNativeAd) {
                    unwaged(2630)
                    snakes("mopiest")
                    shorties(5816)
                    netmaker("couscous")
                    oncogene(7190)
                    foeship(4157L)
                    setMAdReqIsSuc(true)
                    setAllianceAdReqResponseSuc()
                    cheville = ad

                    // ad is declared non-null, so the failure branch runs only if the SDK passes
                    // null anyway.
                    if (cheville != null) {
                        setMAdReqIsSuc(true)
                        this@DISPUTE.listener.onResult(this@DISPUTE)
                    } else {
                        this@DISPUTE.listener.onFailure(0, StringConstants.text74())
                    }
                    alienism(1555)
                    overbite(9235L)
                    spudders("bullions")
                    albedoes("haustus")
                }

                override fun onError(code: Int, message: String) {
                    amorini(7860)
                    setAllianceAdReqResponseSuc()
                    eutomous("discern")
                    // The SDK code is passed through and also prefixed to the message: code 5 with
                    // message "x" gives "5_x".
                    this@DISPUTE.listener.onFailure(code, "${code}_$message")
                }
            }
        )
    }

    /**
     * Reports a lost auction for bidding units, passing the loss reason and the winning bidder
     * from config.
     */
    override fun wattled(config: AdConfig) {
        if (getMAdBean().isBidding) {
            // Bids one below the winning price: a price of 10 gives 9.0. Any result of 0 or less
            // is raised to 1.0, so a price of 1 also reports 1.0.
            val b = (config.price - 1).toDouble()  //修正报价
            cheville?.loss(if (b > 0.0) b else 1.0, config.lossReason.toString(), config.winBidder)
        }
        ratement(6583)
    }

    /**
     * Returns its argument unchanged, like every other one-argument Int and Long helper in this
     * class. The String helpers only append a fixed suffix.
     */
    fun actors(i: Int): Int {
        return i
    }

    fun albedoes(string: String): String {
        return "${string}kneehole"
    }

    fun alienism(i: Int): Int {
        return i
    }

    fun amorini(i: Int): Int {
        return i
    }

    fun births(l: Long): Long {
        return l
    }

    fun bohereen(i: Int): Int {
        return i
    }

    fun broking(string: String): String {
        return "${string}undecyl"
    }

    fun candyh(i: Int): Int {
        return i
    }

    fun cenotes(l: Long): Long {
        return l
    }

    fun clinkers(l: Long): Long {
        return l
    }

    fun comitant(i: Int): Int {
        return i
    }

    fun eutomous(string: String): String {
        return "${string}befoam"
    }

    fun faculae(string: String): String {
        return "${string}musang"
    }

    fun foeship(l: Long): Long {
        return l
    }

    fun forbodes(string: String): String {
        return "${string}taters"
    }

    fun froise(l: Long): Long {
        return l
    }

    /**
     * Joins the bean's title, currency and creativeId with underscores, for example "t_c_id".
     */
    override fun getAdSourceType(): String {
        return getMAdBean().title + "_" + getMAdBean().currency + "_" + getMAdBean().creativeId
    }

    fun heft(string: String): String {
        return "${string}overwise"
    }

    fun ism(string: String): String {
        return "${string}waxwing"
    }

    /**
     * Signals start to the callback from the most recent loadFeedDrawAd.
     */
    override fun lambdiod() {
        listener.onStart()
    }

    fun libatory(string: String): String {
        return "${string}crying"
    }

    fun lioncel(string: String): String {
        return "${string}acushla"
    }

    fun mawn(string: String): String {
        return "${string}stithe"
    }

    fun megalops(l: Long): Long {
        return l
    }

    fun netmaker(string: String): String {
        return "${string}restifle"
    }

    fun nurtural(l: Long): Long {
        return l
    }

    fun oncogene(i: Int): Int {
        return i
    }

    fun overbite(l: Long): Long {
        return l
    }

    fun pinnule(string: String): String {
        return "${string}belluine"
    }

    fun poromata(l: Long): Long {
        return l
    }

    fun qurshes(string: String): String {
        return "${string}sideslip"
    }

    fun ratement(i: Int): Int {
        return i
    }

    /**
     * Runs on the main thread through Logger.postOnMain. Without a loaded ad it only reports an
     * error through mListener and innerReportEvent.
     */
    override fun regrow(group: ViewGroup?) {
        Logger.postOnMain {
            cenotes(7184L)
            cheville?.run {
                sterns("quedness")
                faculae("vagant")
                val context = AppLauncher.application
                val nativeAdData = nativeAdData
                // Adding to an empty string turns a null button text into "null" instead of
                // failing.
                val buttonText = "" + nativeAdData.buttonText
                libatory("hamsters")
                // The hint shows the description, or the title when the description is null or
                // empty.
                val btnDes = if (nativeAdData.description.isNullOrEmpty())
                    nativeAdData.title else nativeAdData.description
                heft("roadeos")

                sandspit(8260L)
                // summary holds the icon's image URL, or an empty string when the ad has no icon.
                val imgUrl = if (nativeAdData.icon != null) nativeAdData.icon.imageUrl else ""
                pinnule("frolic")
                nurtural(9171L)

                tanquen("larvule")

                val state = ItemViewState()
                state.label = StringTable.decodedString103()
                state.title = nativeAdData.title
                state.summary = imgUrl
                state.hint = btnDes
                state.caption = buttonText
                state.isEnabled = false
                state.badge = ""
                state.anchorView = nativeAdData.adLogoView
                teetered("pinkeyes")
                // Pick one of the three feed layouts at random
                val views = listOf(
                    R.layout.putz,
                    R.layout.legatees,
                    R.layout.undialed
                )
                // nextInt excludes its upper bound, so the index is 0, 1 or 2 and each layout is
                // equally likely.
                val item = views[Random.nextInt(0, views.size)]
                // The else branch covers R.layout.undialed.
                val view: FIUMARA = when (item) {
                    R.layout.putz -> {
                        POPPING(context, state)
                    }

                    R.layout.legatees -> {
                        GLUMMER(context, state)
                    }

                    else -> {
                        ROUSER(context, state)
                    }
                }
                clinkers(7351L)
                // Tapping the close view tells mListener the ad closed and empties the host group.
                view.floatage()?.setOnClickListener {
                    mListener?.onAdClose()
                    group?.removeAllViews()
                }
                lioncel("aqueity")
                tald(2078L)
                // The whole ad view takes clicks. The view from cruent is the creative view, and
                // the close view goes in the slot after the click views.
                val clickViews: List<View> = listOf(view)
                val creativeViews: List<View> = listOf(view.cruent())
                poromata(7680L)
                // A new listener is made for each render, so its first-show and first-click flags
                // start false every time.
                val listener = DisputeAdInteractionListener(this@DISPUTE, group)
                registerViewForInteraction(view, creativeViews, clickViews, view.floatage(), listener)
                if (group != null) {
                    try {
                        // A failure here is only logged. finally still makes the group visible and
                        // replaces its children with the ad view.
                        setLifecycleListener(group.context)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        group.visibility = View.VISIBLE
                        group.removeAllViews()
                        group.addView(view)
                        // The close button only appears after a short delay
                        view.floatage()?.postDelayed({
                            view.floatage()?.visibility = View.VISIBLE
                        }, 2000)
                    }
                } else {
                    // Without a host group the ad is not shown, and an error is sent to mListener
                    // and reported.
                    val msg = StringConstants.text25()
                    mListener?.onAdError(msg)
                    innerReportEvent(StringTable.decodedString025(), msg)
                }
                candyh(3211)
                trillet(7616)
            } ?: run {
                val err = StringConstants.text81()
                mListener?.onAdError(err)
                innerReportEvent(StringTable.decodedString025(), err)
            }
            comitant(1242)
        }
    }

    fun retagged(l: Long): Long {
        return l
    }

    fun sandspit(l: Long): Long {
        return l
    }

    fun shorties(i: Int): Int {
        return i
    }

    fun shrining(l: Long): Long {
        return l
    }

    fun snakes(string: String): String {
        return "${string}rile"
    }

    fun spudders(string: String): String {
        return "${string}dere"
    }

    fun sterns(string: String): String {
        return "${string}vigesimo"
    }

    fun tald(l: Long): Long {
        return l
    }

    fun tanquen(string: String): String {
        return "${string}mammogen"
    }

    fun teetered(string: String): String {
        return "${string}grugous"
    }

    fun tepoys(i: Int): Int {
        return i
    }

    fun trillet(i: Int): Int {
        return i
    }

    fun unbox(string: String): String {
        return "${string}averaged"
    }

    fun unwaged(i: Int): Int {
        return i
    }
}
