package thisness

import android.content.Context

/**
 * Hook the ad loaders call on the first click of an ad. The callers hand it only a context (or
 * null) and read nothing back.
 */
object SCHUSSED {

    fun warmUp(context: Context?) {
    }

    fun recordClick(context: Any?) {
    }

    fun clearSharyazo(context: Any?) {
    }

    fun postClick(context: Any?) {
    }
}
