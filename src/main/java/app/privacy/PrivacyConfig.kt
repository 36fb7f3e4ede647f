package app.privacy

/**
 * A privacy standard (for example "gdpr" or "ccpa") and the consent the user gave under it.
 */
open class PrivacyConfig(val privacyStandard: String, val consent: String)
