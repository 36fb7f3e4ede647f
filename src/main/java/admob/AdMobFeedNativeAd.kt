/*
 * Loads a single AdMob native ad and later inflates a layout that binds the ad's assets into a
 * NativeAdView placed in a host container. loadFeedNativeAd runs on the main thread through
 * Logger.postOnMain. It stores the ad unit and the callback, destroys any ad still held, and
 * starts a request. The request's handler fills the nativeAd field, while a NativeAdLoadListener
 * reports the outcome through reqCallback. austere shows something only after a load has filled
 * nativeAd; called before that, or after haltered, it reports a not-loaded error instead.
 */
package admob

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import renteno.KENCHES
import callback.TypedCallback
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import config.AdConfig
import gwp.mtw.R
import app.ads.loader.FeedNativeAdLoader
import app.model2.AdConfigResponse
import ads.support.StringConstants
import ads.support.StringTable
import app.log2.Logger

/**
 * Loads one AdMob native ad per loadFeedNativeAd call and binds it into a NativeAdView inside the
 * host container on austere.
 */
open class AdMobFeedNativeAd : KENCHES(), FeedNativeAdLoader<AdMobFeedNativeAd> {
    /**
     * Set by austere and read by NativeAdLoadListener.onAdClosed, which empties this container
     * when the ad closes.
     */
    internal var containerView: ViewGroup? = null
    /**
     * Filled by the forNativeAd handler in loadFeedNativeAd; it is null before a load completes,
     * after haltered, and while a reload is in flight.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Replaced on every load. The listener and lambdiod dereference it with !!, so it must be
     * non-null by the time a load result arrives.
     */
    var reqCallback: TypedCallback<in AdMobFeedNativeAd>? = null

    /**
     * Ignores d; the helper results are discarded.
     */
    override fun benamed(d: Double) {
        appendTag("nailset")
        appendEnding("oompahed")
        keepInt(4194)
    }

    /**
     * Clearing the field after destroy makes a later austere take the not-loaded branch instead of
     * binding a destroyed ad.
     */
    override fun haltered() {
        nativeAd?.destroy()
        nativeAd = null
    }

    fun appendMarker(s: String): String {
        return s + "feuing"
    }

    /**
     * The layout is inflated without a parent and attached to adContainer in the finally block
     * below.
     */
    @SuppressLint("InflateParams")
    override fun austere(hostContext: Context, adContainer: ViewGroup) {
        Logger.postOnMain {
            // The container is recorded even when no ad is loaded, so a later close can still
            // clear it.
            containerView = adContainer
            val ad = nativeAd
            if (ad != null) {
                val view = (adContainer.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.benettle, null) as NativeAdView
                val headline = view.findViewById<TextView>(R.id.apomict)
                val body = view.findViewById<TextView>(R.id.moolah)
                val callToAction = view.findViewById<Button>(R.id.zup)
                val icon = view.findViewById<ImageView>(R.id.bogged)
                val price = view.findViewById<TextView>(R.id.costumed)
                val starRating = view.findViewById<RatingBar>(R.id.eyeglass)
                val store = view.findViewById<TextView>(R.id.vaulting)
                val advertiser = view.findViewById<TextView>(R.id.doltish)
                val mediaView = view.findViewById<MediaView>(R.id.nacelle)
                // Registering each asset view with the NativeAdView lets the SDK attribute clicks
                // and impressions to those views.
                view.setHeadlineView(headline)
                view.setBodyView(body)
                view.setCallToActionView(callToAction)
                view.setIconView(icon)
                view.setPriceView(price)
                view.setStarRatingView(starRating)
                view.setStoreView(store)
                view.setAdvertiserView(advertiser)
                view.setMediaView(mediaView)
                headline.text = ad.headline
                ad.mediaContent?.let { mediaView.setMediaContent(it) }
                // A missing text asset is made INVISIBLE and keeps its layout space, while a
                // missing icon below is made GONE and collapses.
                if (ad.body == null) {
                    body.visibility = View.INVISIBLE
                } else {
                    body.visibility = View.VISIBLE
                    body.text = ad.body
                }
                if (ad.callToAction == null) {
                    callToAction.visibility = View.INVISIBLE
                } else {
                    callToAction.visibility = View.VISIBLE
                    callToAction.text = ad.callToAction
                }
                if (ad.icon == null) {
                    icon.visibility = View.GONE
                } else {
                    icon.setImageDrawable(ad.icon?.drawable)
                    icon.visibility = View.VISIBLE
                }
                if (ad.price == null) {
                    price.visibility = View.INVISIBLE
                } else {
                    price.visibility = View.VISIBLE
                    price.text = ad.price
                }
                if (ad.store == null) {
                    store.visibility = View.INVISIBLE
                } else {
                    store.visibility = View.VISIBLE
                    store.text = ad.store
                }
                if (ad.starRating == null) {
                    starRating.visibility = View.INVISIBLE
                } else {
                    // starRating is a Double and is converted to the Float that RatingBar expects.
                    starRating.rating = ad.starRating!!.toFloat()
                    starRating.visibility = View.VISIBLE
                }
                if (ad.advertiser == null) {
                    advertiser.visibility = View.INVISIBLE
                } else {
                    advertiser.text = ad.advertiser
                    advertiser.visibility = View.VISIBLE
                }
                // The ad is attached only after every asset view has been registered and filled.
                view.setNativeAd(ad)
                // A failure to register the lifecycle listener is printed and swallowed, so it
                // never prevents the ad from being shown.
                try {
                    setLifecycleListener(hostContext)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The ad view is attached even when registering the lifecycle listener fails.
                    adContainer.visibility = View.VISIBLE
                    // Clearing the container first leaves exactly one ad view in it. The parent
                    // check detaches the view before addView, which would otherwise throw for a
                    // view that already has a parent.
                    adContainer.removeAllViews()
                    if (view.parent != null) {
                        (view.parent as ViewGroup).removeView(view)
                    }
                    adContainer.addView(view)
                }
            } else {
                // Without a loaded ad, the listener receives the error and a show-failed event is
                // reported with the same message.
                val warn = StringConstants.adNotLoadedMessage()
                mListener?.onAdError(warn)
                innerReportEvent(StringTable.showFailedEvent(), warn)
            }
            echoLong(430L)
            echoInt(5468)
        }
    }

    fun passLong(l: Long): Long {
        return l
    }

    fun passInt(i: Int): Int {
        return i
    }

    fun appendSuffix(s: String): String {
        return s + "prilled"
    }

    fun appendEnding(s: String): String {
        return s + "poularde"
    }

    /**
     * Joins the current ad unit's title, currency and creativeId with underscores; for example,
     * "Feed", "USD" and "123" give "Feed_USD_123". mAdBean must already be set by
     * loadFeedNativeAd.
     */
    override fun getAdSourceType(): String {
        return mAdBean.title + "_" + mAdBean.currency + "_" + mAdBean.creativeId
    }

    /**
     * Uses the ad unit's configured price as the bidding level.
     */
    override fun getBiddingEcpmLevel(): Double {
        return mAdBean.price.toDouble()
    }

    fun echoInt(i: Int): Int {
        return i
    }

    fun echoLong(l: Long): Long {
        return l
    }

    override fun lambdiod() {
        // Throws if no load has supplied a callback yet.
        reqCallback!!.onStart()
    }

    override fun loadFeedNativeAd(
        context: Context,
        adBean: AdConfigResponse.AdUnit,
        callback: TypedCallback<in AdMobFeedNativeAd>?
    ) {
        Logger.postOnMain {
            // The ad unit and callback are stored before the request, because getAdSourceType and
            // the listener read them.
            mAdBean = adBean
            reqCallback = callback
            startCheckAdResponseStatus()
            // Any previous ad is destroyed before a new request, so at most one ad is held at a
            // time.
            if (nativeAd != null) {
                nativeAd?.destroy()
                nativeAd = null
            }
            // creativeId serves as the ad unit id. A fresh NativeAdLoadListener on each load also
            // resets its once-only click and impression flags.
            val loader = AdLoader.Builder(context, mAdBean.creativeId)
                .forNativeAd { ad ->
                    nativeAd = ad
                }.withAdListener(NativeAdLoadListener(this, context)).build()
            loader.loadAd(AdRequest.Builder().build())
        }
    }

    fun appendTail(s: String): String {
        return s + "seafowls"
    }

    fun keepInt(i: Int): Int {
        return i
    }

    fun keepLong(l: Long): Long {
        return l
    }

    fun appendTag(s: String): String {
        return s + "quizzity"
    }

    fun returnLong(l: Long): Long {
        return l
    }

    fun returnInt(i: Int): Int {
        return i
    }

    fun sameLong(l: Long): Long {
        return l
    }

    fun sameInt(i: Int): Int {
        return i
    }

    fun identityLong(l: Long): Long {
        return l
    }

    /**
     * Takes no action on the given config.
     */
    override fun wattled(adConfig: AdConfig) {
    }

    fun forwardLong(l: Long): Long {
        return l
    }
}
