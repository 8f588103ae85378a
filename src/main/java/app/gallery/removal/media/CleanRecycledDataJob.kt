/*
 * Purges recycled entries in the background. It reads every stored entry, and for each one the age
 * test selects it deletes the file and then the database row. If any were removed, it passes the
 * removed count, together with the config wrapper, to a helper call. run starts this work on the
 * IO dispatcher and returns at once, so its true result does not mean the purge has finished.
 */
package app.gallery.removal.media

import android.util.Log
import app.cache3.FileUtils
import app.data.remote.config.ConfigWrapper
import gallery.task.Task
import app.gallery.viewmodel.GalleryRepository
import gallery.text.TimeUtils
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CleanRecycledDataJob : Task {
    override fun run(): Boolean {
        val dao = GalleryDataBase.get().getGalleryDao()
        val repository = GalleryRepository(dao)

        // Removes recycled entries older than 7 days, together with their files
        GlobalScope.launch(Dispatchers.IO) {
            val items = repository.dao.getAll()
            Log.d(
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 134),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 219) + items.size
            )
            var cnt = 0
            items.forEach {
                // The age comes from daysSince applied to daysInRecycle: an entry at 8 days is
                // removed, and one at exactly 7 is kept.
                if (TimeUtils.daysSince(it.daysInRecycle) > 7) {
                    Log.d(
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 214),
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 114) + it.filePath
                    )
                    cnt++
                    FileUtils.delete(it.filePath)
                    repository.delete(it)
                }
            }
            // Nothing is reported when no entry was removed; the count goes in as a string, both
            // to the params helper and under a separate key.
            if (cnt > 0) {
                val count = cnt.toString()
                val params = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oO0OoO0o(byteArrayOf(), 108, count)
                params.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 179), count)
                val wrapper = ConfigWrapper.instance
                o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooo0o(byteArrayOf(), 54, wrapper, params)
            }
        }
        return true
    }

    companion object {
        init {
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 146)
        }
    }
}
