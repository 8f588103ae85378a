package ads.fragment.loader

import app.ads.splash.RateLimiter
import app.core.log.Log2

/**
 * The caps of one ad page, in no file under any name: written from the calls of this package. Its record keys
 * ([key], [value], [fallback], [url] for StringKeyProvider, [timestampKey] for the last close's time) are named in no
 * file, so they are empty and the limiter counts nothing. [awaitLoad] asks the page's limiter (CacheConfigProvider's
 * settings) whether its next ad may load and keeps the answer in [pending]; [onLoadRequested] logs that answer: the
 * page that would load the ad is in no file.
 */
object AdsLoader {
    val key = ""
    val value = ""
    val fallback = ""
    val url = ""
    val timestampKey = ""

    val logger: Log2.Printer = Log2.create(AdsLoader::class.java.simpleName)

    val limiter: RateLimiter by lazy { RateLimiter(CacheConfigProvider(), StringKeyProvider(), logger) }

    @Volatile
    var pending = false

    suspend fun awaitLoad() {
        pending = limiter.dispatch(false)
    }

    fun onLoadRequested(allowed: Boolean) {
        logger.log(allowed)
    }
}
