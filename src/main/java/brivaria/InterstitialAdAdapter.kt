package brivaria

import android.content.Context
import app.ads.loader.InterstitialAdLoader
import app.model2.AdConfigResponse
import callback.TypedCallback

/**
 * The AppLovin MAX interstitial under the interstitial loader's name: it loads and shows as
 * FullScreenVideoAdAdapter, and its callback gets this adapter back.
 */
class InterstitialAdAdapter : FullScreenVideoAdAdapter(),
    InterstitialAdLoader<InterstitialAdAdapter> {

    @Suppress("UNCHECKED_CAST")
    override fun loadInterstitialAd(
        context: Context,
        adUnit: AdConfigResponse.AdUnit,
        callback: TypedCallback<in InterstitialAdAdapter>
    ) {
        // The result is this adapter itself, so the callback may take it as its own type.
        loadFullScreenVideoAd(
            context, adUnit, callback as TypedCallback<in FullScreenVideoAdAdapter>
        )
    }
}
