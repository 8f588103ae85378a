/*
 * Holds a rank, label, hint and float scale as one value.
 */
package app.ui.selection.model

data class Measurement(
    val rank: Int,
    val label: String,
    val hint: String,
    val scale: Float,
)
