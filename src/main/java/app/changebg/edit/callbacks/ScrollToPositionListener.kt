/*
 * Scroll listener for a BackgroundEditActivity that performs a pending jump to selectedIndex and
 * keeps a tab strip in step with the list. A scroll state change consumes the hasChanges flag,
 * reads the visible range from the activity's layout manager and either scrolls directly or
 * re-arms the flag when the target lies past the visible range. Each scroll event, once the
 * activity reports isInitialized, finds selectionMap entries whose range strictly contains the
 * last visible position and moves the backgroundName tab strip to their keys.
 */
package app.changebg.edit.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background.edit.BackgroundEditActivity
import app.download.util.Logger

/**
 * Brings the selected index into view once scrolling settles, and while scrolling
 * updates every entry whose range spans the last visible item.
 */
class ScrollToPositionListener(private val context: BackgroundEditActivity) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val context = this.context
        // The flag is cleared before any scrolling so one request causes one adjustment; only the
        // else branch sets it again, which repeats the check on the next state change.
        if (context.hasChanges) {
            context.hasChanges = false
            val layoutManager = BackgroundEditActivity.getLayoutManager(context)
            val selectedIndex = context.selectedIndex
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            when {
                selectedIndex <= firstVisibleItem -> recyclerView.scrollToPosition(selectedIndex)
                selectedIndex <= lastVisibleItem -> {
                    // Child views are indexed from the first visible item, so selectedIndex 7 with
                    // first visible item 5 reads child 2.
                    val view = recyclerView.getChildAt(selectedIndex - firstVisibleItem)
                    val dx = view.left
                    recyclerView.smoothScrollBy(0, dx)
                }
                else -> {
                    // Target not laid out yet: jump there and finish on the next idle state
                    recyclerView.scrollToPosition(selectedIndex)
                    context.selectedIndex = selectedIndex
                    context.hasChanges = true
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!context.isInitialized) {
            return
        }
        val context = this.context
        val layoutManager = context.layoutManager as LinearLayoutManager
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        val firstVisibleItem = BackgroundEditActivity.getLayoutManager(context).findFirstVisibleItemPosition()

        val map = LinkedHashMap<Any?, Any?>()
        for (entry in context.selectionMap.entries) {
            // Each value must be a list whose first two elements are numbers, otherwise these
            // casts throw.
            val pair = entry.value as List<*>
            val start = (pair[0] as Number).toInt()
            val end = (pair[1] as Number).toInt()
            // Both bounds are exclusive: with last visible item 10, a range of 4 to 12 matches,
            // but 4 to 10 or 10 to 12 does not.
            if (start < lastVisibleItem && end > lastVisibleItem) {
                map[entry.key] = entry.value
            }
        }

        for (entry in map.entries) {
            Logger.DEFAULT.logger().log(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 157) + (entry.key as Number).toInt()
            )
            val seekBar = BackgroundEditActivity.getBinding(context).backgroundName
            val index = (entry.key as Number).toInt()
            val position = 0.0f
            val fromUser = true
            val isTouched = true
            seekBar.tabStrip.setScrollPosition(index, position, fromUser, isTouched)
        }
    }
}
