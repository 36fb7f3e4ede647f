/*
 * Single-method callback that receives a PrivacyConfig through onComplete.
 */
package app.core2

import app.privacy.PrivacyConfig

interface ResultCallback {
    fun onComplete(config: PrivacyConfig)
}
