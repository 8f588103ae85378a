/*
 * Callback taking one integer position; as a fun interface, a lambda can implement it.
 */
package app.core.cleanup.feature.tools.ui.page.gallery.adapter.listener.click

fun interface PositionListener {
    fun onPosition(position: Int)
}
