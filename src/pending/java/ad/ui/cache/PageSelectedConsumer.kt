package ad.ui.cache

import oooO00o0.oo0OoOo0.oO00o0O0_2

/** Notifies the view model when a page index arrives while the fragment is resumed. */
class PageSelectedConsumer(private val owner: NewsFeedFragment) : oO00o0O0_2<Int> {
    override fun onChanged(index: Int?) {
        if (owner.isResumed && index != null && index >= 0) {
            owner.viewModel.onPageSelected()
        }
    }
}
