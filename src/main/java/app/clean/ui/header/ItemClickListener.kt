/*
 * Forwards a recycler item click to the owner's onItemAction, passing only the clicked item.
 */
package app.clean.ui.header

import android.view.View
import app.model.TypedItem
import app.ui.base.BaseRecyclerAdapter

class ItemClickListener(
    private val owner: JunkSectionContainer
) : BaseRecyclerAdapter.OnItemClickListener<TypedItem?> {
    override fun onItemClick(view: View, position: Int, data: TypedItem?) {
        // Throws if data is null.
        owner.onItemAction.invoke(data!!)
    }
}
