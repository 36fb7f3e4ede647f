package app.core2

/**
 * Each part is built once, on first use. impressionHost builds rateLimiter and linkOpener builds
 * impressionHost, so they share instances.
 */
class AdDependencies(core: AdServices, sdk: SdkDependencies) : AdComponents {
    private val impressionHostLazy: Lazy<ImpressionHost> = lazy {
        ImpressionHost(
            rateLimiter(),
            sdk.policy,
            sdk.state,
            core.tracker()
        )
    }
    private val rateLimiterLazy: Lazy<RateLimiter> = lazy { RateLimiter(core.tracker()) }
    private val linkOpenerLazy: Lazy<AdLinkOpener> =
        lazy { AdLinkOpener(core.session(), core.tracker(), impressionHost()) }

    fun rateLimiter(): RateLimiter {
        return rateLimiterLazy.value
    }

    override fun impressionHost(): ImpressionHost {
        return impressionHostLazy.value
    }

    override fun linkOpener(): AdLinkOpener {
        return linkOpenerLazy.value
    }
}
