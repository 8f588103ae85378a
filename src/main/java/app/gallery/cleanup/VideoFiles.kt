package app.gallery.cleanup

/**
 * A removal that the system held back until the user consents (missing from the first commit; RemoveStatusHandler
 * leaves it as the viewer's pending action): run again, it removes the same item.
 */
class VideoFiles(private val handler: RemoveStatusHandler) : () -> Unit {
    override fun invoke() = handler.viewModel.remove(handler.item)
}
