/*
 * Passes the captured item's description to the delegate's clickListener3 when it is set; a null
 * description throws.
 */
package app.cleanup.ui.adapter

import android.view.View
import app.db.functional.MediaItem2

class ItemClickListener(
    val `$outer`: DocumentItemDelegate.DocumentViewHolder,
    val `$item`: MediaItem2
) : View.OnClickListener {
    override fun onClick(view: View) {
        val clickListener3 = `$outer`.delegate.clickListener3
        clickListener3?.invoke(`$item`.description!!)
    }
}
