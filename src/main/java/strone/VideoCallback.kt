/*
 * Passes the result of the video download back to the adapter. Success and failure are handled the
 * same way: the request is marked successful and onResult receives the adapter, so a failed
 * download still counts as a loaded ad.
 */
package strone

import ads.support.VideoDownloader

class VideoCallback(private val acers: AcersInterstitialAdapter) : VideoDownloader.DownloadListener {
    override fun onSuccess2(path: String, url: String) {
        acers.setMAdReqIsSuc(true)
        acers.setAllianceAdReqResponseSuc()
        val cb = acers.automacy
        cb!!.onResult(acers)
    }

    override fun onFailed(reason: String) {
        acers.setMAdReqIsSuc(true)
        acers.setAllianceAdReqResponseSuc()
        val cb= acers.automacy
        cb!!.onResult(acers)
    }
}
