package bidding

import app.model.ConfigEntry
import org.greenrobot.eventbus.EventBus

/**
 * Hands full-screen ad requests to the main screen, which listens for them on the event bus.
 */
class BidCallback private constructor() {

    fun showAd(entry: ConfigEntry) {
        EventBus.getDefault().post(entry)
    }

    companion object {
        private val instance = BidCallback()

        @JvmStatic
        fun getInstance(): BidCallback = instance
    }
}
