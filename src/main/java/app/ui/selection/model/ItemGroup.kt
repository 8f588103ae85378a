/*
 * Holds a possibly null list of item details plus an expanded flag.
 */
package app.ui.selection.model

data class ItemGroup(
    val entries: List<ItemDetails>?,
    val expanded: Boolean,
)
