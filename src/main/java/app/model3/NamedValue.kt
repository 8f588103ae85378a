/*
 * Holds a nullable name, a nullable count defaulting to zero, an enabled flag and an optional
 * label.
 */
package app.model3

data class NamedValue(
    var name: String?,
    var count: Int? = 0,
    var enabled: Boolean = false,
    var label: String? = null,
)
