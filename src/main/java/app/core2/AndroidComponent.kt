package app.core2

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler

/**
 * The Android parts the SDK runs on.
 */
interface AndroidComponent {
    val context: Context
    val sharedPreferences: SharedPreferences
    val handler: Handler
}
