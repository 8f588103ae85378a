/*
 * Renderer settings that mark items clickable, with title size 11f, icon size 37f, medium text 14f
 * and one sub-text colour resource.
 */
package app.ui.style

import app.ui.clean.R
import app.ui.cleanup.menu.MenuItemRenderer

class DefaultStyleConfig : MenuItemRenderer() {

    override val isClickable: Boolean
        get() = true

    override val subTextColor: Int
        get() = R.color.color_54545c

    override val titleSize: Float
        get() = 11f
    override val iconSize: Float?
        get() = 37f
    override val textSizeMedium: Float
        get() = 14f

}
