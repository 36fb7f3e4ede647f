package thisness

import android.content.Context

/**
 * The ad loaders' first-click hook: each loader calls warmUp once per ad, on its first click, after
 * reporting the click event. The click itself is recorded by the loaders (AppInfoRepository).
 */
object SCHUSSED {

    /**
     * Runs on the first click of an ad; the context may be null (loaders without one pass null).
     * Nothing in the app waits on it, so it keeps no state.
     */
    @JvmStatic
    fun warmUp(context: Context?) {
    }
}
