package app.ui.draw

/**
 * Callback for size change events.
 */
interface SizeCallback {
    fun onSizeChanged(width: Int, height: Int)
}
