/*
 * Mutable shared settings for the bottom tab text: its view id and size.
 */
package app.ui.tabs

import androidx.annotation.IdRes
import app.kits.base.ui.KitsIds

object TabsConfig {

    @IdRes
    @JvmField
    var bottomTextResId: Int = KitsIds.kits_bottom_text


    @JvmField
    var bottomTextSize: Float = 14f

}
