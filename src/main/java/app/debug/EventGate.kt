package app.debug

import android.content.Context
import app.core.log.Log2

/**
 * The risk gates that close the news and video tabs: the anti-fraud SDK's app, environment and region checks.
 * That SDK is not in this build, so no check finds a risk; a hit would be recorded by kind and tab id.
 */
object EventGate {
    @JvmStatic fun isDbaEnabled(context: Context): Boolean = false
    @JvmStatic fun isFeatureEnabled(): Boolean = false
    @JvmStatic fun isRegionBlocked(): Boolean = false

    @JvmStatic fun recordRun(id: Int) = Log2.d("EventGate", "app risk $id")
    @JvmStatic fun recordAction(id: Int) = Log2.d("EventGate", "environment risk $id")
    @JvmStatic fun recordShow(id: Int) = Log2.d("EventGate", "region risk $id")
}
