package app.ads.model

/**
 * ClaimersKeyModel, the ReportManager names the interstitial manager uses.
 */
abstract class IotizedKeyModel : ClaimersKeyModel()
