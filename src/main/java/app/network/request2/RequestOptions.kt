/*
 * A list entry whose priority also serves as its adapter item type, defaulting to 1.
 */
package app.network.request2

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.ui.banner.listener.MenuCallback

class RequestOptions(val priority: Int = 1) : MultiItemEntity {
    override val itemType: Int get() = priority
    var source: MenuCallback? = null
    var tag: String = ""
}
