/*
 * Handles a tap on one sort option in a SortPopWindow list. It stores the tapped item's key as the
 * window label, marks only matching items as selected, runs the item's callback, refreshes the
 * list and closes the window.
 */
package app.ui.popup

import android.view.View
import app.model.Subscription
import app.ui.base.BaseRecyclerAdapter
import com.vellafen.module.widget.SortPopWindow

class ItemSelectListener(
    private val window: SortPopWindow
) : BaseRecyclerAdapter.OnItemClickListener<Subscription?> {

    override fun onItemClick(view: View, position: Int, t: Subscription?) {
        // The tapped item must be non-null; the `!!` throws otherwise.
        window.label = t!!.key
        // Sets listener true only where an item's key equals the new label, so one or more
        // matching entries end up selected.
        window.adapter.items.forEach {
            (it as Subscription).listener = window.label == it.key
        }
        t.callback()
        window.adapter.notifyDataSetChanged()
        window.dismiss()
    }
}
