/*
 * Receives ad material read by AdInfoReader and, when it has media, passes its app name, video URL
 * and image URL to the requesting JURAL.
 */
package beloved

import app.ads.callback.AdCallback
import app.parse.AdMediaInfo

class MaterialDataCallback(private val jural: JURAL) : AdCallback {
    override fun onResult(adMediaInfo: AdMediaInfo?) {
        val hasData = adMediaInfo != null && adMediaInfo.hasMedia()
        if (hasData) {
            jural.reportMaterialData(
                adMediaInfo?.appName,
                adMediaInfo?.videoUrl,
                adMediaInfo?.imageUrl
            )
        }
    }
}
