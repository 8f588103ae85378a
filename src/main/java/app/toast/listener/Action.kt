/*
 * A callback with no arguments and no result, usable as a lambda.
 */
package app.toast.listener

fun interface Action {
    fun run()
}
