package app.cleanup.bucket

import android.view.View
import app.data.recycled.RecycledItem

// Forwards a click on a recycled item's view to the owning adapter's click listener
public class ItemClickListener(@JvmField public val holder: RecycledAdapter.RecycledViewHolder) : View.OnClickListener {
   public override fun onClick(view: View) {
      val holder: RecycledAdapter.RecycledViewHolder = this.holder
      val listener = holder.owner.clickListener
      if (listener != null) {
         val position: Int = holder.getLayoutPosition()
         val item: RecycledItem = this.holder.owner.adapter.items.get(position) as RecycledItem
         listener.onItemClick(view, position, item)
      }
   }
}
