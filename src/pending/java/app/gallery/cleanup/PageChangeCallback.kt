package app.gallery.cleanup

import androidx.viewpager2.widget.ViewPager2
import screen.preview.pager.PreviewActivity

class PageChangeCallback(
    @JvmField val holder: PreviewActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun oOOoooO0(position: Int) {
        holder.currentIndex = position
        PreviewActivity.launchDataLoad(holder)
    }
}
