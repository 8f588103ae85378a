/*
 * Pairs the enabled and visible flags as one value with value equality.
 */
package app.ui.selection.model

data class Flags(val enabled: Boolean, val visible: Boolean)
