/*
 * Overrides the base card's text settings: single line, sizes 11f and 14f, and two colour resource
 * ids.
 */
package app.ui.style

import app.ui.clean.R
import app.ui.cleanup.menu.MenuCardItemView

class CompactStyleConfig : MenuCardItemView() {

    override val maxLines: Int
        get() = 1

    override val textSizeTiny: Float
        get() = 11f

    override val textSizeMedium: Float
        get() = 14f

    override val textColor: Int
        get() = R.color.color_818080

    override val subTextColor: Int
        get() = R.color.color_333333
}
