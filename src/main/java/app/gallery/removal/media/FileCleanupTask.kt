/*
 * Runs one cleanup step for a recycled item taken from the wrapper and ignores any other value
 * type. Videos have their path passed to MediaStoreHelper's insert-and-scan. Items whose display
 * name starts with the prefix built on the unnumbered branch line go to VideoStore. In both cases
 * the item's database row is then deleted through GalleryRepository.
 */
package app.gallery.removal.media

import app.cache3.AppContext
import app.data.recycled.RecycledItem
import app.gallery.MediaStoreHelper
import app.gallery.VideoStore
import gallery.task.Task
import gallery.task.Task.TaskWrapper
import app.gallery.viewmodel.GalleryRepository
import com.vellafen.gallery.datebase.GalleryDataBase

class FileCleanupTask(holder: TaskWrapper) : Task {
    var holder: TaskWrapper = holder

    override fun run(): Boolean {
        val rcItem = holder.value
        if (rcItem is RecycledItem) {
            val item = rcItem
            if (item.isVideo) {
                // The filePath is force-unwrapped, so a null path throws before the database row
                // is touched.
                MediaStoreHelper().insertAndScan(AppContext.getAppContext(), item.filePath!!)
                GalleryDataBase.get().getGalleryDao().also {
                    GalleryRepository(it).delete(item)
                }
            } else if (item.displayName?.startsWith(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 109)) == true) {
                VideoStore().addVideo(AppContext.getAppContext(), item.filePath!!)
                GalleryDataBase.get().getGalleryDao().also {
                    GalleryRepository(it).delete(item)
                }
            }
        }
        // True is returned whatever branch ran, including when nothing matched.
        return true
    }

}
