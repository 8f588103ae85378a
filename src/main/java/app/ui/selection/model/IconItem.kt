/*
 * An item with a title, key and icon, whose mutable selected flag defaults to true.
 */
package app.ui.selection.model

import android.graphics.drawable.Drawable

data class IconItem(
    val title: String,
    val key: String,
    val icon: Drawable,
    var selected: Boolean = true,
)
