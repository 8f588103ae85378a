package ads.fragment.loader

import app.ads.splash.RateLimiter

class StringKeyProvider : RateLimiter.SourceBase() {
    override val key: String get() = AdsLoader.key
    override val value: String get() = AdsLoader.value
    override val fallback: String get() = AdsLoader.fallback
    override val url: String get() = AdsLoader.url
}
