/*
 * Flushes Analytics each time the gallery layout manager reports an item as selected.
 */
package app.gallery.cleanup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.storage.Analytics
import com.vellafen.gallery.view.GalleryLayoutManager

object GalleryItemClickListener : GalleryLayoutManager.OnItemSelectedListener {
    override fun onItemSelected(parent: RecyclerView, child: View, position: Int) {
        Analytics.flush()
    }
}
