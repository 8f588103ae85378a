package app.lock.route

import ads.config.AdConfig
import java.util.function.BiFunction

/**
 * The lock screen's page router: the lock screen asks [configFactory] (installed by the lock-screen news provider,
 * app.broadcast.LockScreenKl) for its news page, by the page's kind and a [RouteRequest].
 */
object LockRouter {
    var configFactory: BiFunction<Int?, RouteRequest?, Any?>? = null

    /** The page's options: its ad config, whether it starts from cache, opened from the main screen, its ads off. */
    class RouteRequest(
        val target: AdConfig?,
        val useCache: Boolean,
        val fromMain: Boolean,
        val disposed: Boolean
    )
}
