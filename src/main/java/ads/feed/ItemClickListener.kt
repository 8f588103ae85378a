/*
 * Receives row clicks from the feed binders, with the bound card and the clicked view.
 */
package ads.feed

import ad.ui.cache.AdCardBase
import android.view.View

interface ItemClickListener {
    fun onItemClick(item: AdCardBase, view: View?)
}
