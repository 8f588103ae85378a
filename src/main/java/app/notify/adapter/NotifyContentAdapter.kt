package app.notify.adapter

import app.guide.GuideResLayouts
import app.guide.ResIds
import app.guide.databinding.NotifyViewHolder
import app.notification.cache.IconCache
import app.notify.selection.SelectionHelper
import app.ui.selection.model.ItemDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * A list adapter for notification content rows that also hosts a SelectionHelper, which holds the
 * list of selected items. Each bound row shows its title, a category icon and a subtitle, draws
 * the selected or normal marker depending on whether the helper's list contains the item, and gets
 * a click listener tied to the helper. The helper reads rows through getSelectableItems and asks
 * the adapter to redraw one row or all of them.
 */
class NotifyContentAdapter :
    BaseQuickAdapter<ItemDetails, BaseDataBindingHolder<NotifyViewHolder>>(GuideResLayouts.notify_adapter_item_content, null),
    SelectionHelper.Host<ItemDetails> {

    /**
     * The helper is built on first use, so it never sees a half-constructed adapter.
     */
    val binder by lazy { SelectionHelper(this) }

    var onSelect: (Int) -> Unit = {}

    override fun convert(holder: BaseDataBindingHolder<NotifyViewHolder>, item: ItemDetails) {
        holder.dataBinding?.apply {
            titleView.text = item.title
            iconView.setImageDrawable(IconCache.iconsByKey[item.category])
            subtitleView.text = item.subtitle
            if (binder.items.contains(item)) {
                selectView.setImageResource(ResIds.ic_notify_select)
            } else {
                selectView.setImageResource(ResIds.ic_notify_normal)
            }
            rootView.setOnClickListener(
                SelectionClickListener(
                    binder,
                    item,
                    this@NotifyContentAdapter,
                    item
                )
            )
        }
    }

    override fun getSelectableItems(): List<ItemDetails> {
        return data
    }

    override fun refreshItem(oldIndex: Int) {
        notifyItemChanged(oldIndex)
    }

    // Marks every listed item as selected.
    fun refreshSelection() {
        val items = binder.adapter.getSelectableItems()
        // Removing before adding keeps each row in the list only once. For example, a selection of
        // [C, A] with data [A, B] becomes [C], then [C, A, B].
        binder.items.removeAll(items.toSet())
        binder.items.addAll(items)
        binder.adapter.refreshAll()
    }

    fun selectedItems(): MutableList<ItemDetails> {
        return binder.items
    }

    override fun refreshAll() {
        notifyDataSetChanged()
    }

    override fun getMaxCount() = Int.MAX_VALUE

}
