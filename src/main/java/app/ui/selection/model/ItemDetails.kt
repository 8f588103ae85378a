/*
 * One item's optional title and subtitle, size in bytes, category and link.
 */
package app.ui.selection.model

data class ItemDetails(
    val title: String?,
    val subtitle: String?,
    val sizeBytes: Long,
    val category: String,
    val link: String,
)
