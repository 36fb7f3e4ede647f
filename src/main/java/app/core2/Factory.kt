package app.core2

/**
 * Store of the consent values the SDK's requests carry.
 */
class Factory {
    val consents = HashMap<String, String>()
}
