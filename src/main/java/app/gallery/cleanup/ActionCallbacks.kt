/*
 * Adapts two lambdas to CleanupConfirmListener; each listener method forwards to one of them.
 */
package app.gallery.cleanup

import app.gallery.cleanup.dialog.confirm.CleanupConfirmListener

internal class ActionCallbacks(
    private val onDelete: () -> Unit,
    private val onCancel: () -> Unit
) : CleanupConfirmListener {
    override fun delete() = onDelete()
    override fun onConfirm() = onCancel()
}
