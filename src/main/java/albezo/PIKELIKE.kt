/*
 * Loads through its own ACOCK and passes that loader's start, failure and result on to the
 * caller's callback, answering with itself. charks reads the inner loader's mWAAdData on the main
 * thread. It reports an error if the data, the container or the image URL is missing; otherwise it
 * loads the image into a new ImageView with Glide and swaps it into the container. devisees drops
 * the inner data, and the bidding level comes from this banner's ad unit.
 */
package albezo

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import ads.support.AppLauncher
import ads.support.StringConstants
import ads.support.StringTable
import app.ads.loader.BannerAdLoader
import app.log2.Logger
import app.model2.AdConfigResponse
import callback.TypedCallback
import com.bumptech.glide.Glide
import config.AdConfig
import silent.RETHRILL
import support.ErrorMessages
import thisness.SCHUSSED

/**
 * Banner ad from the web API: the ad is loaded as the web-API splash loads it (AdData with its
 * image preloaded), and shown as that image inside the container.
 */
class PIKELIKE : RETHRILL(), BannerAdLoader<PIKELIKE> {

    /**
     * Each banner owns one inner loader, so the mWAAdData it reads belongs to this banner alone.
     */
    private val webApiAd = ACOCK()

    private lateinit var callback: TypedCallback<in PIKELIKE>

    override fun loadBannerAd(
        context: Context,
        adUnit: AdConfigResponse.AdUnit,
        callback: TypedCallback<in PIKELIKE>
    ) {
        mAdBean = adUnit
        this.callback = callback
        webApiAd.loadSplashAd(context, adUnit, object : TypedCallback<ACOCK> {
            override fun onStart() {
                callback.onStart()
            }

            override fun onFailure(code: Int, message: String) {
                callback.onFailure(code, message)
            }

            // When an image URL is present, this can arrive only after the inner Glide preload has
            // finished or failed.
            override fun onResult(result: ACOCK) {
                mAdReqIsSuc = true
                callback.onResult(this@PIKELIKE)
            }
        })
    }

    /**
     * Puts the ad's image into the container; a tap opens the store. Show and the first click are
     * reported once per shown view, while mListener hears every event.
     */
    override fun charks(adContainer: ViewGroup?) {
        Logger.postOnMain {
            val adData = webApiAd.mWAAdData
            // The checks run in order, so with neither data nor a container the empty-data message
            // wins.
            val error = when {
                adData == null -> ErrorMessages.emptyAdData()
                adContainer == null -> StringConstants.text25()
                adData.imageUrl.isEmpty() -> ErrorMessages.imageMissing()
                else -> null
            }
            if (error != null) {
                mListener?.onAdError(error)
                innerReportEvent(StringTable.decodedString025(), error)
                return@postOnMain
            }
            val image = ImageView(adContainer!!.context)
            image.adjustViewBounds = true
            Glide.with(adContainer.context).load(adData!!.imageUrl).into(image)
            // The flag is local to this call, so each shown view gets its own first-click report.
            var clicked = false
            image.setOnClickListener {
                // The store opens on every tap; the event, warm-up and report URL happen only on
                // the first.
                AppLauncher.openStore(AppLauncher.getApplication(), adData)
                if (!clicked) {
                    clicked = true
                    innerReportEvent(StringTable.decodedString045())
                    SCHUSSED.warmUp(adContainer.context)
                    reportUrl(adData.reportUrl)
                }
                mListener?.onAdClick()
            }
            // Clearing the container first keeps repeated calls from stacking images.
            adContainer.removeAllViews()
            adContainer.addView(image, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
            // Show is reported when the view is added, not when Glide has drawn the image.
            innerReportEvent(StringTable.decodedString015())
            mListener?.onAdShow()
        }
    }

    override fun devisees() {
        webApiAd.haltered()
    }

    override fun getAdSourceType(): String {
        return mAdBean.title + "_" + mAdBean.currency + "_" + mAdBean.creativeId
    }

    override fun getBiddingEcpmLevel(): Double {
        // The ad unit's price is converted to a Double here, while the inner loader's own level
        // stays 0.0.
        return mAdBean.price.toDouble()
    }

    override fun benamed(price: Double) {
    }

    override fun wattled(config: AdConfig) {
    }

    override fun lambdiod() {
        // The callback is lateinit, so this throws if called before loadBannerAd.
        callback.onStart()
    }
}
