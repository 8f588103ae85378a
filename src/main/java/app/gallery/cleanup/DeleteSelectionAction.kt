/*
 * Confirm-dialog listener whose delete() hands its fixed item list to the ItemRegistry singleton
 * with a true flag, then posts BooleanFlag(true) on the default EventBus.
 */
package app.gallery.cleanup

import app.data.recycled.RecycledItem
import app.flags.BooleanFlag
import gallery.task.ItemRegistry
import app.ui.cleanup.CleanupConfirmDialog
import org.greenrobot.eventbus.EventBus

class DeleteSelectionAction(
    @JvmField val items: List<RecycledItem>
) : CleanupConfirmDialog.Listener {
    /**
     * Confirming alone does nothing; only delete() acts on the items.
     */
    override fun onConfirm() {}
    override fun delete() {
        // 调用ItemRegistry的updateItems方法删除选中的项目
        ItemRegistry.getInstance().updateItems(items, true)
        // 发送删除事件
        EventBus.getDefault().post(BooleanFlag(true))
    }
}
