/*
 * Mutable holder for a tab's context, item callback, optional store, title, subtitle and loaded
 * flag.
 */
package ad.ui.cache

import android.content.Context
import ads.config.BodyWrapper

class TabConfig(var context: Context, var listener: ItemViewCallback) {
    var store: BodyWrapper? = null
    var title = ""
    var subtitle = ""
    var loaded = false
}
