package app.gallery.magnifier

/** Whether the gallery viewer saves the shown picture before it closes (missing from the first commit; nothing sets it). */
object MagnifierState {
    @JvmStatic var isSaving = false
}
