/*
 * Holds required note text with a mutable priority, zero by default, and a pinned flag, false by
 * default.
 */
package app.model3

data class Note(
    var priority: Int = 0,
    val text: String,
    var pinned: Boolean = false,
)
