/*
 * Routes item clicks to the fragment's onItemBound; a click that carries a null view throws
 * NullPointerException.
 */
package ad.ui.cache

import ads.feed.ItemClickListener
import android.view.View

class ItemClickAdapter(@JvmField val delegate: NewsFeedFragment) : ItemClickListener {
    override fun onItemClick(item: AdCardBase, view: View?) {
        delegate.onItemBound(item, view!!)
    }
}
