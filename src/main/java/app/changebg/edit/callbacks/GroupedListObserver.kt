/*
 * Observes an image config and loads its images into the host activity's adapter. It then groups
 * the images by type and stores, for each group's index, the start and end positions of that group
 * in the host's selection map, which tab selection later reads to scroll the list.
 */
package app.changebg.edit.callbacks

import android.util.Log
import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.network.api2.ImgConfig

class GroupedListObserver<T>(private val host: BackgroundEditActivity) : Observer<ImgConfig?> {
    override fun onChanged(background: ImgConfig?) {
        Log.d(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 122),
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 120) + background!!.images?.getOrNull(0).toString() + " "
        )
        host.adapter.setList(background.images)
        // Each type group's index maps to its [start, end) range in the list
        val selectionMap = HashMap<Int, MutableList<Int>>()
        var offset = 0
        background.images.orEmpty().groupBy {
            it.type
        }.entries.forEachIndexed { index, entry ->
            selectionMap[index] = mutableListOf(offset, entry.value.size + offset)
            offset += entry.value.size
        }
        host.selectionMap = selectionMap
    }
}
