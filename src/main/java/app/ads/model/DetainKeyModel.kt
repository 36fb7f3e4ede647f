package app.ads.model

/**
 * ClaimersKeyModel, the ReportManager names the feed controller uses.
 */
abstract class DetainKeyModel : ClaimersKeyModel()
