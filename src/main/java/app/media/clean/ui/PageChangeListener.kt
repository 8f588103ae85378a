package app.media.clean.ui

import androidx.viewpager.widget.ViewPager
import app.selection.store.SelectionStore
import com.vellafen.module.cyleLor.VideoCleanFragment

/** Turning to another page of the media page starts a new selection. */
class PageChangeListener(private val fragment: VideoCleanFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        SelectionStore.getInstance().clearSelection()
    }
}
