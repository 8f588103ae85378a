/*
 * Tracks an analytics event built from the tapped Attribute's value, closes the owner's dialog,
 * and may pass the tap on.
 */
package app.ui.cleanup

import android.view.View
import app.ui.base.BaseRecyclerAdapter
import app.storage.Analytics
import app.media.model.Attribute

class ItemSelectListener(
    private val owner: FingerHelperInit,
) : BaseRecyclerAdapter.OnItemClickListener<Attribute> {
    override fun onItemClick(view: View, position: Int, item: Attribute) {
        val action = item.value
        val builder = StringBuilder()
        val event = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOoOOO0o(byteArrayOf(), 58, builder, action)
        Analytics.instance.trackScreen(event)
        owner.dialog.dismiss()
        // The tap is forwarded only when unit is not empty; otherwise it just closes the dialog.
        if (item.unit.isNotEmpty()) {
            owner.dialog.itemListener?.onItemClick(view, position, item)
        }
    }
}
