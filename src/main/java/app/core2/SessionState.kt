/*
 * Captures the user agent and carrier details into a CarrierInfo subclass; of builds one from the
 * TelephonyManager.
 */
package app.core2

import android.content.Context
import android.telephony.TelephonyManager

/**
 * The device's state at a session's start: its user agent and the carrier it is on.
 */
class SessionState(val userAgent: String, carrierName: String, mobileCountryCode: String,
    mobileNetworkCode: String, isoCountryCode: String, phoneType: Int) :
    CarrierInfo(carrierName, mobileCountryCode, mobileNetworkCode, isoCountryCode, phoneType) {

    companion object {
        @JvmStatic
        fun of(context: Context): SessionState {
            // Without the telephony service, each carrier string falls back to empty and phoneType
            // to 0.
            val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            val operator = telephony?.networkOperator.orEmpty()
            // networkOperator is split after three characters: "310260" gives "310" and "260".
            // Exactly three characters leaves the second part empty, and fewer leaves both parts
            // empty.
            return SessionState(
                DeviceIdentity.getUserAgent(context),
                telephony?.networkOperatorName.orEmpty(),
                if (operator.length >= 3) operator.substring(0, 3) else "",
                if (operator.length > 3) operator.substring(3) else "",
                telephony?.networkCountryIso.orEmpty(),
                telephony?.phoneType ?: 0,
            )
        }
    }
}
