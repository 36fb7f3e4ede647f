/*
 * Builds each ad component on first request and reuses it afterward, each through its own lazy
 * holder. Building the impression host also builds the rate limiter, and building the link opener
 * also builds the impression host, so the order of first access does not matter.
 */
package app.core2

class AdDependencies(core: AdServices, sdk: SdkDependencies) : AdComponents {
    private val impressionHostLazy: Lazy<ImpressionHost> = lazy {
        ImpressionHost(
            rateLimiter(),
            sdk.policy,
            sdk.state,
            core.tracker()
        )
    }
    private val rateLimiterLazy: Lazy<AnimationManager> = lazy { AnimationManager(core.tracker()) }
    private val linkOpenerLazy: Lazy<ImpressionUiManager> =
        lazy { ImpressionUiManager(core.session(), core.tracker(), impressionHost()) }

    fun rateLimiter(): AnimationManager {
        return rateLimiterLazy.value
    }

    override fun impressionHost(): ImpressionHost {
        return impressionHostLazy.value
    }

    override fun linkOpener(): ImpressionUiManager {
        return linkOpenerLazy.value
    }
}
