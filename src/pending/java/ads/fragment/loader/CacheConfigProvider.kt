package ads.fragment.loader

import app.ads.splash.RateLimiter
import app.config.RemoteConfigManager

class CacheConfigProvider : RateLimiter.DefaultSettings() {
    override fun getUrl(): String = RemoteConfigManager.instance.entry?.bookConfig?.logUrl.orEmpty()
    override fun getMaxCount(): Int = RemoteConfigManager.instance.entry?.bookConfig?.mirrorLimit?.toInt() ?: 50
}
