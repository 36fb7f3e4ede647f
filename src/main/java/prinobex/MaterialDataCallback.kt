/*
 * Forwards the material lookup started on show to the adapter as app name, video and image URLs,
 * only when non-null and hasMedia().
 */
package prinobex

import app.ads.callback.AdCallback
import app.parse.AdMediaInfo

class MaterialDataCallback(
    private val adapter: PangleInterstitialAdapter
) : AdCallback {

    override fun onResult(mediaInfo: AdMediaInfo?) {
        mediaInfo?.let { data ->
            if (data.hasMedia()) {
                adapter.reportMaterialData(
                    data.appName,
                    data.videoUrl,
                    data.imageUrl
                )
            }
        }
    }
}
