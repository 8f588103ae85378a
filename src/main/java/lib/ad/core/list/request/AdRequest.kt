package lib.ad.core.list.request

import com.drakeet.multitype.MultiTypeAdapter

/**
 * The news list's adapter (no code in the tree; the page also names it as its presenter): MultiType's adapter with
 * the page's two calls, a first page that replaces the rows and a next page that is appended.
 */
class AdRequest : MultiTypeAdapter() {

    fun setItemsAndNotify(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }

    fun appendItems(list: List<Any>) {
        val start = items.size
        items = items + list
        notifyItemRangeInserted(start, list.size)
    }
}
