package com.vellafen.gallery

import android.view.View
import app.gallery.recycled.RecycledActivity
import app.gallery.removal.media.FileCleanupTask
import gallery.task.ItemRegistry
import gallery.task.SerialTaskQueue
import gallery.task.Task

/** The recycle bin's restore action: puts the selected items of the shown tab back, then drops them from the selection. */
class `RecycledActivity$registerListener$1`(private val activity: RecycledActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val items = ArrayList(activity.getItemsForTab())
        for (item in items) {
            SerialTaskQueue().enqueue(FileCleanupTask(Task.TaskWrapper(item)))
        }
        ItemRegistry.instance.updateItems(items, true)
    }
}
