package app.core2

import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference

/**
 * The SDK config as stored, and the settings read from it.
 */
class ConfigState(val json: JSONObject) {
    val retryConfig: AtomicReference<RetryConfig> = AtomicReference(RetryConfig(json))
}
