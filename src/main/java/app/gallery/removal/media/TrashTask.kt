/*
 * Task that queues the recycled item's file for deletion and leaves any other wrapped value
 * untouched.
 */
package app.gallery.removal.media

import app.cache3.FileUtils
import app.data.recycled.RecycledItem
import gallery.task.Task
import gallery.task.Task.TaskWrapper
import app.gallery.viewmodel.GalleryRepository
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Deletes the recycled file and, once that worked, its database record.
 */
class TrashTask(holder: TaskWrapper):Task{
    var holder:TaskWrapper = holder
    override fun run(): Boolean {
        if(holder.value is RecycledItem){
            val item = holder.value as RecycledItem
            // The work runs in GlobalScope on the IO dispatcher, so run returns true before the
            // file is deleted.
            GlobalScope.launch(Dispatchers.IO){
                // If the delete call returns false, the database row is kept.
                if(FileUtils.delete(item.filePath)){
                    GalleryDataBase.get().getGalleryDao().also {
                            GalleryRepository(it).delete(item)
                    }
                }
            }
        }

        return true
    }
}
