/*
 * Queues a TrashTask for each dialog item on an IO coroutine, then notifies the listener and
 * dismisses the dialog on the main thread.
 */
package app.ui.cleanup

import android.view.View
import gallery.task.SerialTaskQueue
import app.gallery.removal.media.TrashTask
import gallery.task.Task
import app.gallery.removal.media.ItemWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 确认删除监听
 */
class DeleteConfirmListener(
    private val fragment: CleanupConfirmDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 在 IO 线程执行删除任务
        GlobalScope.launch(Dispatchers.IO) {
            for (item in fragment.items) {
                // 创建一个任务队列并加入任务
                SerialTaskQueue().enqueue(TrashTask(Task.TaskWrapper(ItemWrapper(item).item!!)))
            }
            // 主线程回调
            withContext(Dispatchers.Main) {
                // 更新删除状态
                fragment.listener?.delete()
                // 取消显示对话框
                fragment.dismiss()
            }
        }
    }
}
