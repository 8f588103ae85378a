package app.gallery.remove

import app.download.util.Logger
import app.strings.ByteStringDecoder
import support.text.StringDecoder

/**
 * Handles the user's answer to a removal confirmation.
 *
 * If the user confirms, the removal is started again through [RemoveManager.removeItem];
 * otherwise the callback is notified with `false`.
 *
 * @property statusHandler The [RemoveManager.RemoveStatusHandler] that asked for the confirmation.
 */
class RemoveConfirmHandler(
    private val statusHandler: RemoveManager.RemoveStatusHandler,
) : (Boolean) -> Unit {
    /**
     * Processes the user's decision.
     *
     * @param isConfirmed Whether the user confirmed the removal.
     */
    override fun invoke(isConfirmed: Boolean) {
        Logger.error(
            StringDecoder.decode(byteArrayOf(), 239),
            StringDecoder.decode(byteArrayOf(), 72) + statusHandler.removeTask.item.id +
                ByteStringDecoder.decode(byteArrayOf(), 76) + isConfirmed
        )
        if (isConfirmed) {
            statusHandler.manager.removeItem(
                statusHandler.context,
                statusHandler.removeTask,
                statusHandler.callback
            )
        } else {
            statusHandler.callback.accept(false)
        }
    }
}
