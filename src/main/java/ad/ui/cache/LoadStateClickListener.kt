package ad.ui.cache

import android.view.View

/** A click on the list's load-state row loads the next page. */
class LoadStateClickListener(private val owner: NewsFeedFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.pageLoader().loadPages(false)
    }
}
