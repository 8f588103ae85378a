/*
 * Bundles a context, key, ad config and enabled flag for one screen.
 */
package ad.ui.cache

import ads.config.AdConfig
import android.content.Context

class ScreenConfig(
    @JvmField val context: Context,
    @JvmField val key: String,
    @JvmField val config: AdConfig,
    @JvmField val enabled: Boolean
) {
    /**
     * Returns the same context object, not a separately held activity.
     */
    val activity: Context
        get() = context
}
