/*
 * Renderer settings with a card background, 12f title and description sizes, single-line text, and
 * smaller tiny and medium text sizes.
 */
package app.ui.style

import app.ui.clean.R
import app.ui.cleanup.menu.MenuItemRenderer

// Cấu hình độ to nhỏ của các view
class SecondaryStyleConfig : MenuItemRenderer() {

    /**
     * Nullable in the base type, but this style always supplies a background.
     */
    override val backgroundResId: Int?
        get() = R.drawable.bg_menu_card

    override val titleSize: Float
        get() = 12f
    override val descriptionSize: Float
        get() = 12f

    // Cấu hình màu sắc
    override val textColor: Int
        get() = R.color.color_818080

    override val subTextColor: Int
        get() = R.color.color_333333

    override val maxLines: Int
        get() = 1

    override val iconWidth: Float
        get() = 15f
    override val textSizeTiny: Float
        get() = 9f
    override val textSizeMedium: Float
        get() = 12f
}
