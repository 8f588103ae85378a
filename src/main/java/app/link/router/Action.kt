/*
 * Declares one no-argument operation that implementers carry out through perform.
 */
package app.link.router

interface Action {
    fun perform()
}
