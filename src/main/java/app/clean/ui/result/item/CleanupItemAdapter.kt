/*
 * Supplies the rows of a RecyclerView list, each showing an icon, a title and a subtitle chosen by
 * the type of its Tag item. Each holder sets up its click handler once when it is created and
 * fills its views again on every bind. A click passes the adapter's clickListener the clicked
 * view, the row position and that row's item.
 */
package app.clean.ui.result.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.base.BaseBindingAdapter
import app.model.pair.Tag
import app.clean.ui.cleanup.R
import com.vellafen.module.cleanup.CleanupItemPointBinding
import app.permission.throttledClicks

class CleanupItemAdapter : BaseBindingAdapter<Tag>() {


    /**
     * Passes false for attachToRoot because RecyclerView adds the holder's view to the list
     * itself, and a view that already has a parent cannot be added again.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {

       return CleanupItemViewHolder(
            inflater.inflate(
                R.layout.cleanup_item_point,
                group,
                false
            )
        )
    }

    inner class CleanupItemViewHolder(view: View) : BindingViewHolder<Tag, CleanupItemPointBinding>(view) {
        val binding get() = mBinding
        /**
         * Returns the binding cast to whatever type the caller names; the cast is unchecked, so a
         * wrong type argument fails only where the result is used as that type.
         */
        @Suppress("UNCHECKED_CAST") fun <B> getMBinding() = mBinding as B

        init {

            (binding as CleanupItemPointBinding).ItemCleanUp.throttledClicks {
                // The listener is read on each click, not when the holder is made, so a listener
                // set later is still used; with no listener the click does nothing.
                val listener = clickListener
                if (listener != null) {
                    // The position is read at click time, so the item looked up matches the row as
                    // shown now, even if items moved since the last bind.
                    val layoutPosition = layoutPosition
                    val item = this@CleanupItemAdapter.adapter.items[layoutPosition] as Tag
                    listener.onItemClick(it, layoutPosition, item)
                }
            }
        }

        override fun bindData(item: Tag) {
            // The first branch whose key equals item.type fills the row, and two branches share an
            // icon but set different texts; if no key matches, nothing is set and the row keeps
            // its previous icon and text.
            when (item.type) {
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 73) -> {
                    getMBinding<CleanupItemPointBinding>().Icon.setImageResource(R.drawable.cleanup_icon_point_clean_alert)
                    getMBinding<CleanupItemPointBinding>().Title.text = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 71)
                    getMBinding<CleanupItemPointBinding>().SubTitle.text = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 74)
                }
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 36) -> {
                    getMBinding<CleanupItemPointBinding>().Icon.setImageResource(R.drawable.cleanup_icon_point_auto_clean)
                    getMBinding<CleanupItemPointBinding>().Title.text = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 5)
                    getMBinding<CleanupItemPointBinding>().SubTitle.text = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 51)
                }
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 76) -> {
                    getMBinding<CleanupItemPointBinding>().Icon.setImageResource(R.drawable.cleanup_icon_point_win)
                    getMBinding<CleanupItemPointBinding>().Title.text = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 235)
                    getMBinding<CleanupItemPointBinding>().SubTitle.text = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 237)
                }
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 132) -> {
                    getMBinding<CleanupItemPointBinding>().Icon.setImageResource(R.drawable.cleanup_icon_point_win)
                    getMBinding<CleanupItemPointBinding>().Title.text = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 93)
                    getMBinding<CleanupItemPointBinding>().SubTitle.text = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 45)
                }
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 90) -> {
                    getMBinding<CleanupItemPointBinding>().Icon.setImageResource(R.drawable.cleanup_icon_point_notify)
                    getMBinding<CleanupItemPointBinding>().Title.text = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 115)
                    getMBinding<CleanupItemPointBinding>().SubTitle.text = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 178)
                }
            }
        }
    }
}
