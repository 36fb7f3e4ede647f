package registry

import app.ads6.AdLoader2
import app.model9.Session
import callback2.ResultCallback

/**
 * Ad list requests registered before the config is ready; flush sends each through AdLoader2 once.
 */
object ListenerRegistry {

    private val pending = ArrayList<Pair<Session, ResultCallback>>()

    @Synchronized
    fun register(session: Session, callback: ResultCallback) {
        pending.add(Pair(session, callback))
    }

    fun flush() {
        val requests: List<Pair<Session, ResultCallback>>
        synchronized(this) {
            requests = ArrayList(pending)
            pending.clear()
        }
        for ((session, callback) in requests) {
            AdLoader2().requestAds(session, callback)
        }
    }
}
