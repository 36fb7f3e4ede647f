package app.callback

import app.result.LoadError
import app.result.LoadedAdInfo
import app.result.ShowError
import app.result.ShownAdInfo

/**
 * Load and show results of a full-screen ad; the error is null on success.
 */
interface AdCallback {
    fun onAdLoaded(info: LoadedAdInfo, error: LoadError?)

    fun onAdShown(info: ShownAdInfo, error: ShowError?)

    fun onAdClicked(info: ShownAdInfo) {}

    fun onAdClosed(info: ShownAdInfo) {}
}
