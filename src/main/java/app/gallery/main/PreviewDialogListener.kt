package app.gallery.main

import app.ui.cleanup.CleanupConfirmDialog

/** The preview's delete confirm: [downClickListener] runs once the items are trashed, [clickListener] on the confirm. */
class PreviewDialogListener(
    private val downClickListener: () -> Unit,
    private val clickListener: () -> Unit
) : CleanupConfirmDialog.Listener {
    override fun delete() = downClickListener()
    override fun onConfirm() = clickListener()
}
