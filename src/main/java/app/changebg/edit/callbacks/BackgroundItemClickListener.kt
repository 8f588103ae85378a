/*
 * Handles a tap on a thumbnail in the background list. It logs the tapped position, and only when
 * that position differs from the activity's lastScrollPosition does it record events, mark the
 * adapter's selection, redraw the list and pass the item's name and url to the picker view model.
 */
package app.changebg.edit.callbacks

import android.view.View
import app.background.edit.BackgroundEditActivity
import com.chad.library.adapter.base.listener.OnItemClickListener
import support.text.StringDecoder
import app.debug.EventDispatcher
import app.download.util.Logger
import app.folder.adapter.ThumbnailAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import oooO00o0.o0ooOOo.oooOOOo0

/**
 * List item selection listener.
 */
internal class BackgroundItemClickListener(
    private val activity: BackgroundEditActivity
) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View, position: Int
    ) {
        Logger.logger().log(StringDecoder.decode(byteArrayOf(), 78) + position)
        // Tapping the item that is already selected does nothing more than log. For example,
        // position 3 when lastScrollPosition is 3 skips every update below.
        if (activity.lastScrollPosition != position) {
            EventDispatcher.trackScreen(oooOOOo0.oO0o0o00(byteArrayOf(), 203))
            EventDispatcher.broadcast(
                StringDecoder.decode(byteArrayOf(), 149),
                mapOf(oooOOOo0.oO0o0o00(byteArrayOf(), 218) to activity.items[position].url.orEmpty())
            )
            (adapter as ThumbnailAdapter).selectedPosition = position
            activity.lastScrollPosition = position
            // A full refresh redraws both the newly selected row and the row that was highlighted
            // before.
            adapter.notifyDataSetChanged()
            activity.pickerViewModel.albumNames.set(activity.items[position].name)
            activity.pickerViewModel.albumPaths.set(activity.items[position].url)
        }
    }
}
