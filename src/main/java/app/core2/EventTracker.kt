/*
 * getToken returns the app id. getTrackingData builds a JSON object from the app id, the session
 * tracker's id and count, the storage clock's current time, and the value read from reachability
 * through OooO0OO().b().
 */
package app.core2

import android.content.Context
import android.content.SharedPreferences
import com.chartboost_helium.sdk.impl.b1
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference

/**
 * The app's SDK credentials and the session data every tracked event and show event carries.
 */
class EventTracker(
    private val context: Context,
    private val appId: String,
    private val appSignature: String,
    private val storage: Clock,
    private val reachability: b1,
    private val configRef: AtomicReference<ConfigState>,
    private val preferences: SharedPreferences,
    private val cache: Cache,
    private val consentStore: Factory,
    private val sessionTracker: SessionTracker,
    private val settings: Settings,
    private val mediation: app.sdk.MediationManager?,
) : TrackingService {

    override fun getToken(): String = appId

    /**
     * A new object is built on each call, so it carries the current time and the session values as
     * they are at that moment.
     */
    fun getTrackingData(): JSONObject = JsonUtils.buildObject(
        JsonUtils.pair("app_id", appId),
        JsonUtils.pair("session_id", sessionTracker.sessionId),
        JsonUtils.pair("session_count", sessionTracker.sessionCount),
        JsonUtils.pair("timestamp", storage.now()),
        JsonUtils.pair("reachability", reachability.OooO0OO().b()),
    )
}
