/*
 * Exposes the impression activity, its showing state, and pause and resume.
 */
package app.core2

import com.chartboost_helium.sdk.view.CBImpressionActivity

interface ImpressionHost2 {

    val activity: CBImpressionActivity?
    val isShowing: Boolean

    fun pause()

    fun resume()
}
