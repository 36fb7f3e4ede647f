/*
 * Passes on the Android component's main handler and context. The UI manager and the impression
 * host both come from a single AdDependencies, built lazily with this object as both of its
 * arguments.
 */
package app.core2

import android.content.Context
import android.os.Handler

/**
 * Builds the display parts once: the impression host with no transitions and the UI manager.
 */
class DefaultDisplayComponent(
    private val androidComponent: AndroidComponent,
    private val serviceLocator: AdSourceHost,
) : DisplayComponent, AdServices, SdkDependencies {
    private val dependencies by lazy { AdDependencies(this, this) }

    override val policy: Policy = Policy(Transition.NONE, Transition.NONE)
    /**
     * Read on each access, so it follows the retry config of the ConfigState currently stored.
     */
    override val state get() = serviceLocator.configRef.get().retryConfig

    override fun tracker(): Handler = androidComponent.handler

    override fun session(): Context = androidComponent.context

    override fun getMainHandler(): Handler = androidComponent.handler

    override fun getUiManager(): ImpressionUiManager = dependencies.linkOpener()

    override fun getImpressionHost(): ImpressionHost = dependencies.impressionHost()
}
