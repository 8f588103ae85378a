/*
 * Base view holder that stores whichever feed item was last bound to it.
 */
package ads.feed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseFeedHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var item: Any? = null
}
