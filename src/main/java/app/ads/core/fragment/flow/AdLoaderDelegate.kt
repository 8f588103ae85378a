package app.ads.core.fragment.flow

import ads.config.RemoteConfig
import app.ads.core.nav.router.FlowController
import app.core.log.Log2

/** The flow step of one [route] that FragmentLoadCoroutine opens: [finish] ends it once (its page's ad closed, or none). */
class AdLoaderDelegate(val route: RemoteConfig.Route2) : FlowController {
    var finished: Boolean = false
        private set

    override fun finish() {
        if (finished) return
        finished = true
        Log2.Logger.d("flow finished: ${route.label} ${route.paths}")
    }
}
