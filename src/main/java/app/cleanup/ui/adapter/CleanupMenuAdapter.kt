/*
 * Binds TypedItem entries into menu rows for a RecyclerView, inflating each row through data
 * binding and handing row clicks to the inherited clickListener. Each bind picks one of two row
 * states from the item's metadata. When metadata exists and its updatedAt is nonzero, the row
 * becomes clickable and shows a size-suffixed title and a styled action label. Otherwise the row
 * shows only the title, a different label with no background, and is not clickable.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.CleanStrings
import app.cleanup.CleanupDrawables
import app.cleanup.databinding.ItemCleanupMenuBinding
import base.app.lib.util.format.SizeFormatter
import app.model.TypedItem
import app.permission.throttledClicks
import app.ui.binding.base.BaseBindingAdapter
import support.text.StringDecoder

internal class CleanupMenuAdapter : BaseBindingAdapter<TypedItem>() {

    /**
     * Row holder; its click handler is attached once at creation and reads the current
     * layoutPosition on each click, so recycled holders always report the item they show now.
     */
    inner class MenuViewHolder(itemView: View) : BindingViewHolder<TypedItem, ItemCleanupMenuBinding>(itemView) {
        val binding get() = mBinding

        init {
            itemView.throttledClicks { view ->
                clickListener?.onItemClick(view, layoutPosition, adapterItems[layoutPosition] as TypedItem)
            }
        }

        override fun bindData(data: TypedItem) {
            // mBinding is held as a general binding type, so it is cast to this row's generated
            // binding class.
            val it = binding as ItemCleanupMenuBinding

            // The item's flags field is used directly as the icon's background resource id.
            it.iconView.setBackgroundResource(data.flags)
            data.metadata?.let { metadata ->
                if (metadata.updatedAt != 0L)
                    // The title joins the item title, the string decoded for key 172 and the
                    // formatted size value with its unit.
                    metadata.updatedAt.let { size ->
                        it.titleText.text = StringBuilder()
                            .append(data.title)
                            .append(StringDecoder.StringA.decode(byteArrayOf(), 172))
                            .append(SizeFormatter.run { formatValue(size) + formatUnit(size) })
                            .toString();
                        // Every branch sets isClickable, because recycled rows would otherwise
                        // keep the state of the item bound before.
                        itemView.isClickable = true
                        it.actionText.apply {
                            text = StringDecoder.StringA.decode(byteArrayOf(), 165)
                            setBackgroundResource(CleanupDrawables.cleanup_shape_btn_sel)
                        }
                    } else {
                    it.titleText.text = data.title
                    it.actionText.apply {
                        text = StringDecoder.StringA.decode(byteArrayOf(), 189)
                        // Clearing the background undoes the button shape a recycled row may still
                        // carry from the clickable branch.
                        background = null
                    }
                    itemView.isClickable = false
                }
            } ?: run {
                it.titleText.text = data.title
                it.actionText.apply {
                    text = StringDecoder.StringA.decode(byteArrayOf(), 189)
                    background = null
                }
                itemView.isClickable = false
            }

            // The body text is set on every path, after the branch.
            it.bodyText.text = data.body
        }
    }


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val itemView = androidx.databinding.DataBindingUtil.inflate<ItemCleanupMenuBinding>(inflater,
            CleanStrings.cleanup_item_menu, parent,
            false
        ).root
        return MenuViewHolder(itemView)
    }
}
