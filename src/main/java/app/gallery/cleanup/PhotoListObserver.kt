/*
 * Refills the preview activity's item list from observed data and moves the pager to the item the
 * preview was opened with.
 */
package app.gallery.cleanup

import androidx.lifecycle.Observer
import app.data.recycled.RecycledItem
import i.gallery.preview.PreviewActivity

internal class PhotoListObserver<T> (
    private val activity: PreviewActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        val mediaList = t as List<RecycledItem>
        // Calling finish does not end this method, so the list and adapter are still updated
        // afterward.
        if (mediaList.isEmpty()) activity.finish()
        activity.previewItems.run {
            clear()
            addAll(mediaList)
        }
        activity.pagerAdapter.items = activity.previewItems
        // Jump to the first item that matches the one the preview was opened with
        for ((index, mediaItem) in activity.previewItems.withIndex()) {
            // Items are matched by equality and the first match wins, so with duplicates the
            // earliest index is used. If nothing matches, currentIndex and the pager position stay
            // as they were.
            if (activity.previewParam == mediaItem) {
                activity.currentIndex = index
                activity.binding.viewPager.setCurrentItem(activity.currentIndex, false)
                activity.onCurrentIndexChanged()
                break
            }
        }
        // The adapter is notified after the position is set, once per change.
        activity.pagerAdapter.notifyDataSetChanged()
    }
}
