/*
 * Singleton whose getters read their parts out of one SdkContext, created when the object is first
 * initialised. DEFAULT exposes the object itself to Java callers.
 */
package app.core2

import android.content.SharedPreferences

/**
 * The SDK's single context and the parts the ad controllers are built from.
 */
object SdkHolder {
    @JvmField
    val DEFAULT: SdkHolder = this

    @JvmStatic
    val sdkContext: SdkContext = SdkContext()

    fun getSettings(): AndroidComponent = sdkContext.androidComponent

    fun getEventTracker(): AdSourceHost = sdkContext.serviceLocator

    fun getHandlers(): DisplayComponent = sdkContext.displayComponent

    /**
     * Casts the ad component, so it throws ClassCastException when that component is not an
     * SdkComponents.
     */
    fun getComponents(): SdkComponents = sdkContext.adComponent as SdkComponents

    fun getExecutors(): AdComponent = sdkContext.adComponent

    fun getPreferences(): SharedPreferences = sdkContext.androidComponent.sharedPreferences
}
