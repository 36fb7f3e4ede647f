package app.core2

/**
 * The consent values the app set, by privacy standard.
 */
class ConsentInfo(val consents: Map<String, String>)
