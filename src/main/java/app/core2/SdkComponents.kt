/*
 * Declares the accessors through which SDK-wide services are obtained, such as settings, session,
 * device and app info, the network client, clock, cache, policy and a shared retry-config
 * reference.
 */
package app.core2

import com.chartboost_helium.sdk.impl.b1
import java.util.concurrent.atomic.AtomicReference

interface SdkComponents {

    fun getSettings(): Settings

    fun getEventTracker(): FileCache

    fun getSession(): Session

    fun getDeviceInfo(): DeviceInfo

    fun getAppInfo(): TrackingService

    fun getNetworkClient(): AdLoadCallback

    fun getStateRef(): AtomicReference<RetryConfig>

    fun getScheduler(): ViewTracker

    fun getReachability(): b1

    fun getLoader(): SessionTracker

    fun getClock(): ClockProvider

    fun getCache(): Clock

    fun getFactory(): ComponentFactory

    fun getPolicy(): Policy
}
