/*
 * Pager callback that stores the newly selected page index on the preview activity, then asks it
 * to load data for that page.
 */
package app.gallery.cleanup

import androidx.viewpager2.widget.ViewPager2
import i.gallery.preview.PreviewActivity

class PageChangeCallback(
    @JvmField val holder: PreviewActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        holder.currentIndex = position
        PreviewActivity.launchDataLoad(holder)
    }
}
