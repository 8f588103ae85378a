/*
 * Selection listener for the gallery layout manager that only reports an event through
 * EventDispatcher on each selection, ignoring the view, child and position.
 */
package app.gallery.cleanup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.debug.EventDispatcher
import support.text.StringDecoder
import com.vellafen.gallery.view.GalleryLayoutManager

class LayoutItemListener : GalleryLayoutManager.SelectionListener {
    override fun onItemSelected(view: RecyclerView?, child: View?, position: Int) {
        EventDispatcher.report(StringDecoder.decode(byteArrayOf(), 181))
    }
    
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    companion object {
        @JvmField
        val instance: LayoutItemListener = LayoutItemListener()
    }
}
