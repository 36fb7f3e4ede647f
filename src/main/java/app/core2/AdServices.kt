package app.core2

import android.content.Context
import android.os.Handler

/**
 * The context and main-thread handler the display parts are built with.
 */
interface AdServices {
    fun tracker(): Handler

    fun session(): Context
}
