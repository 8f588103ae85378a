/*
 * Supplies RateLimiter settings from the remote bookConfig: the log URL, which is empty when
 * absent, and the mirror limit, which defaults to 50.
 */
package ads.fragment.loader

import app.ads.splash.RateLimiter
import app.config.RemoteConfigManager

class CacheConfigProvider : RateLimiter.DefaultSettings() {
    override fun getUrl(): String = RemoteConfigManager.instance.getEntry().bookConfig?.logUrl.orEmpty()
    override fun getMaxCount(): Int = RemoteConfigManager.instance.getEntry().bookConfig?.mirrorLimit ?: 50
}
