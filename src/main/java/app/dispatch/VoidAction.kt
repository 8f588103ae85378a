/*
 * A contract for an action that takes no arguments and returns nothing.
 */
package app.dispatch

interface VoidAction {
    fun perform()
}
