package app.gallery.removal.media

import app.base.util.io.cache.CacheStore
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
            GlobalScope.launch(Dispatchers.IO){
                if(CacheStore.instance.fileUtils.delete(item.filePath)){
                    GalleryDataBase.getInstance().getGalleryDao().also {
                            GalleryRepository(it).delete(item)
                    }
                }
            }
        }

        return true
    }
}
