/*
 * Gives RateLimiter the key, value, fallback and URL strings, read fresh from AdsLoader on every
 * call.
 */
package ads.fragment.loader

import app.ads.splash.RateLimiter

class StringKeyProvider : RateLimiter.SourceBase() {
    override fun readKey(): String = AdsLoader.key
    override fun readValue(): String = AdsLoader.value
    override fun readFallback(): String = AdsLoader.fallback
    override fun readUrl(): String = AdsLoader.url
}
