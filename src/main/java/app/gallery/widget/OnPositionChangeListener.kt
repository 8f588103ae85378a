package app.gallery.widget

/** Hears a slider's new position (the magnifier's brightness and zoom sliders). */
fun interface OnPositionChangeListener {
    fun onPosition(position: Int)
}
