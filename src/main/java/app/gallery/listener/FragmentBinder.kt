/*
 * A singleton gallery selection listener that, on each item selection, only flushes the shared
 * Analytics instance and ignores the view and position.
 */
package app.gallery.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.storage.Analytics
import com.vellafen.gallery.view.GalleryLayoutManager

object FragmentBinder :
    GalleryLayoutManager.OnItemSelectedListener {
    override fun onItemSelected(recyclerView: RecyclerView, item: View, position: Int) {
            Analytics.instance.flush()
    }
}
