/*
 * Holds one optional ItemDetails, named items, together with the multiple and collapsed flags.
 */
package app.ui.selection.model

data class SelectionState(
    val items: ItemDetails?,
    val multiple: Boolean,
    val collapsed: Boolean
)
