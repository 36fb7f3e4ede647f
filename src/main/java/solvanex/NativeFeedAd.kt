/*
 * Wraps one Google Mobile Ads native ad as a feed ad on top of AH. loadFeedDrawAd posts a task
 * that stores the ad unit and callback, starts the response-status check, destroys any earlier ad
 * and starts an AdLoader. The AdLoader keeps the delivered NativeAd, and NativeAdListener2 reports
 * the result. regrow later posts a render task that inflates the layout, fills each asset view
 * from the held ad and swaps the result into the given container. haltered destroys the held ad,
 * so a later render reports that no ad is available.
 */
package solvanex

import app.model2.AdConfigResponse
import callback.TypedCallback
import config.AdConfig
import ads.support.StringConstants
import ads.support.StringTable
import gwp.mtw.R
import renteno.AH
import app.ads.loader.FeedDrawAdLoader
import app.log2.Logger
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

open class NativeFeedAd : AH(), FeedDrawAdLoader<NativeFeedAd> {
    /**
     * Assigned inside the load task, so reading it earlier, as lambdiod does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reqCallback: TypedCallback<in NativeFeedAd>
    /**
     * Written by the render task and read by NativeAdListener2.onAdClosed to clear the shown ad.
     */
    var adContainer: ViewGroup? = null
    /**
     * Filled by the forNativeAd callback; it is null before a load delivers an ad and after
     * haltered or a new load.
     */
    private var nativeAd: NativeAd? = null
    override fun haltered() {
        nativeAd?.destroy()
        nativeAd = null
    }
    override fun wattled(config: AdConfig) {
        identityLong(506L)
        appendAnniv("conchite")
    }
    override fun benamed(price: Double) {
        mirrorInt(4144)
    }
    /**
     * For example, title "A", currency "USD" and creativeId "x" give "A_USD_x".
     */
    override fun getAdSourceType(): String {
        return "${mAdBean.title}_${mAdBean.currency}_${mAdBean.creativeId}"
    }
    override fun getBiddingEcpmLevel(): Double {
        return mAdBean.price.toDouble()
    }
    override fun lambdiod() {
        reqCallback.onStart()
    }
    override fun regrow(group: ViewGroup?) {
        // A local task that captures the container passed to regrow, so the rendering runs when
        // Logger.postOnMain invokes it rather than in the caller.
        class NativeAdRenderTask(private val adContainer: ViewGroup?) : () -> Unit {
            override fun invoke() {
                renderAd()
            }

            // Builds the native ad view and puts it into the container; reports an error when there
            // is no container or no loaded ad.
            fun renderAd() {
                // The field is stored even when null, so a later onAdClosed has nothing to clear.
                this@NativeFeedAd.adContainer = adContainer
                if (adContainer == null) {
                    mListener?.onAdError(StringConstants.text25())
                    innerReportEvent(StringTable.renderFailEvent(), StringConstants.text25())
                    return
                }
                // If no ad is held, the run block at the end reports noAdMessage to the listener
                // and as a render-fail event.
                nativeAd?.let { ad ->
                    adContainer.let { group ->
                        val inflater = group?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        // Inflated without a parent so it can be attached to the container in the
                        // finally block.
                        val adView = inflater.inflate(R.layout.benettle, null) as NativeAdView
                        val headlineText = adView.findViewById<TextView>(R.id.apomict)
                        val bodyText = adView.findViewById<TextView>(R.id.moolah)
                        val cta = adView.findViewById<Button>(R.id.zup)
                        val icon = adView.findViewById<ImageView>(R.id.bogged)
                        val price = adView.findViewById<TextView>(R.id.costumed)
                        val star = adView.findViewById<RatingBar>(R.id.eyeglass)
                        val store = adView.findViewById<TextView>(R.id.vaulting)
                        val advertiser = adView.findViewById<TextView>(R.id.doltish)
                        adView.headlineView = headlineText
                        adView.bodyView = bodyText
                        adView.callToActionView = cta
                        adView.iconView = icon
                        adView.priceView = price
                        adView.starRatingView = star
                        adView.storeView = store
                        adView.advertiserView = advertiser
                        // The media view is registered with the ad view before its content is set
                        // below.
                        adView.setMediaView(adView.findViewById(R.id.nacelle))
                        headlineText.text = ad.headline
                        ad.mediaContent?.let {
                            adView.findViewById<MediaView>(R.id.nacelle).setMediaContent(it)
                        }
                        // Visibility 4 is INVISIBLE, which keeps the slot's space; the icon
                        // further down uses 8, GONE, which collapses it.
                        if (ad.body == null) {
                            bodyText.visibility = 4
                        } else {
                            bodyText.visibility = 0
                            bodyText.text = ad.body
                        }
                        if (ad.callToAction == null) {
                            cta.visibility = 4
                        } else {
                            cta.visibility = 0
                            cta.text = ad.callToAction
                        }
                        if (ad.icon == null) {
                            icon.visibility = 8
                        } else {
                            icon.setImageDrawable(ad.icon?.drawable)
                            icon.visibility = 0
                        }
                        if (ad.price == null) {
                            price.visibility = 4
                        } else {
                            price.visibility = 0
                            price.text = ad.price
                        }
                        if (ad.store == null) {
                            store.visibility = 4
                        } else {
                            store.visibility = 0
                            store.text = ad.store
                        }
                        if (ad.starRating == null) {
                            star.visibility = 4
                        } else {
                            // The non-null assertion holds because the null case was handled just
                            // above.
                            star.rating = ad.starRating!!.toFloat()
                            star.visibility = 0
                        }
                        if (ad.advertiser == null) {
                            advertiser.visibility = 4
                        } else {
                            advertiser.text = ad.advertiser
                            advertiser.visibility = 0
                        }
                        // Binding the ad after all asset views are registered lets the SDK attach
                        // them to this ad.
                        adView.setNativeAd(ad)
                        val vc = group!!.context
                        // A failure in setLifecycleListener is only printed; the finally block
                        // still shows the ad.
                        try {
                            setLifecycleListener(vc)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            group.visibility = 0
                            // Clearing first keeps only one ad view in the container; the parent
                            // check detaches the view from any earlier parent, since addView
                            // throws for a child that already has one.
                            group.removeAllViews()
                            if (adView.parent != null) (adView.parent as ViewGroup).removeView(adView)
                            group.addView(adView)
                        }
                    }
                } ?: run {
                    var s = StringConstants.noAdMessage()
                    mListener?.onAdError(s)
                    innerReportEvent(StringTable.renderFailEvent(), s)
                }
            }
        }

        Logger.postOnMain(NativeAdRenderTask(group))
    }
    override fun loadFeedDrawAd(context: Context, adUnit: AdConfigResponse.AdUnit, reqCallback: TypedCallback<in NativeFeedAd>) {
        class NativeAdLoadTask(private val adBean: AdConfigResponse.AdUnit, private val callback: TypedCallback<in NativeFeedAd>, private val context: Context) : () -> Unit {
            override fun invoke() {
                loadNativeAd()
            }

            fun loadNativeAd() {
                // The ad unit and callback are stored before the request, so the listener's
                // callbacks and getAdSourceType use the new values.
                this@NativeFeedAd.mAdBean = adBean
                this@NativeFeedAd.reqCallback = callback
                this@NativeFeedAd.startCheckAdResponseStatus()
                // Destroys the previously held ad before a new request, so at most one NativeAd is
                // kept.
                this@NativeFeedAd.nativeAd?.let {
                    it.destroy()
                    this@NativeFeedAd.nativeAd = null
                }
                // The creativeId of the ad unit serves as the ad unit id for the loader.
                val builder = AdLoader.Builder(context, this@NativeFeedAd.mAdBean.creativeId)
                // Each load builds a fresh NativeAdListener2, so its click and impression flags
                // start at false.
                builder.forNativeAd {
                    this@NativeFeedAd.nativeAd = it
                }.withAdListener(NativeAdListener2(this@NativeFeedAd, context)).build().loadAd(AdRequest.Builder().build())
            }
        }
        // Loading is deferred to Logger.postOnMain; reqCallback is not set until the task runs.
        Logger.postOnMain(NativeAdLoadTask(adUnit, reqCallback, context))
    }

    /**
     * Each append helper returns its argument followed by a fixed suffix, for example
     * appendMoorage("emblema") gives "emblemamoorage".
     */
    fun appendMoorage(s: String): String {
        return s + "moorage"
    }

    fun appendPorture(s: String): String {
        return s + "porture"
    }

    fun appendOlden(s: String): String {
        return s + "olden"
    }

    fun appendAnniv(s: String): String {
        return s + "anniv"
    }

    fun appendWreck(s: String): String {
        return s + "wreck"
    }

    fun appendImplunge(s: String): String {
        return s + "implunge"
    }

    fun appendTraders(s: String): String {
        return s + "traders"
    }

    // The following helpers return their argument unchanged.
    fun identityInt(i: Int): Int {
        return i
    }

    fun echoInt(i: Int): Int {
        return i
    }

    fun passInt(i: Int): Int {
        return i
    }

    fun keepInt(i: Int): Int {
        return i
    }

    fun returnInt(i: Int): Int {
        return i
    }

    fun sameInt(i: Int): Int {
        return i
    }

    fun mirrorInt(i: Int): Int {
        return i
    }

    fun identityLong(l: Long): Long {
        return l
    }

    fun echoLong(l: Long): Long {
        return l
    }

    fun passLong(l: Long): Long {
        return l
    }

    fun keepLong(l: Long): Long {
        return l
    }

}
