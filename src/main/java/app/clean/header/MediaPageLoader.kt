package app.clean.header

import android.os.Environment
import app.db.functional.ItemPage
import app.db.functional.TwoArgConsumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The home header's first page (CleanHeaderFragment, once the storage may be read): with the external storage mounted
 * the header's scan can run, so it hands on 2 and an empty page to fill; without it there is nothing to scan (3).
 */
object MediaPageLoader {
    suspend fun load(callback: TwoArgConsumer<Int?, ItemPage?>) {
        val mounted = withContext(Dispatchers.IO) { Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED }
        if (mounted) callback.accept(2, ItemPage(offset = 0L, items = ArrayList())) else callback.accept(3, null)
    }
}
