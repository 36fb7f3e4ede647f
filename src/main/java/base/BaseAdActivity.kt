package base

import androidx.appcompat.app.AppCompatActivity
import app.payload.TypedText
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Base of the full-screen ad screens: keeps the ad's tracking links, each under its event code,
 * and calls the links of a code when that event happens.
 */
abstract class BaseAdActivity : AppCompatActivity() {

    @JvmField
    val rtbEventTrackList: MutableList<TypedText> = ArrayList()

    /**
     * Sends a GET to every tracking link held for the code; the answers are not read.
     */
    fun reportEvent(code: Int) {
        for (track in rtbEventTrackList) {
            if (track.type != code || track.getText().isEmpty()) {
                continue
            }
            val request = try {
                Request.Builder().url(track.getText()).build()
            } catch (e: IllegalArgumentException) {
                continue
            }
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onResponse(call: Call, response: Response) {
                    response.close()
                }
            })
        }
    }

    companion object {
        private val client = OkHttpClient()
    }
}
