package app.core2

import app.sdk.MediationManager

/**
 * The cast throws ClassCastException if create() returns another type.
 */
fun createAdController(mediation: MediationManager) =
    AdRequestor(
        AdTypeTraits.interstitial(), { ::BannerCache }, mediation
    ).create() as BannerCache

fun createBannerController(mediation: MediationManager) =
    AdRequestor(
        AdTypeTraits.banner(), { ::InterstitialCache }, mediation
    ).create() as InterstitialCache

fun createVideoController(mediation: MediationManager) =
    AdRequestor(
        AdTypeTraits.video(), { ::FullscreenManagerV2 }, mediation
    ).create() as FullscreenManagerV2
