package app.media.clean.ui

import androidx.viewpager.widget.ViewPager
import app.selection.store.SelectionStore

/** Turning to another page of the document page starts a new selection. */
class FragmentBinder(private val fragment: CleanupPageFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        SelectionStore.getInstance().clearSelection()
    }
}
