/*
 * A list adapter that inflates the notify app-item layout and binds each IconItem through the
 * row's data binding.
 */
package app.notify.adapter

import app.scenes.GuideResIds
import app.guide.GuideResLayouts
import app.guide.databinding.AppListUpdater
import app.ui.selection.model.IconItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AppNotifyAdapter : BaseQuickAdapter<IconItem, BaseDataBindingHolder<AppListUpdater>>(GuideResLayouts.notify_adapter_item_app) {
    init {
        // Taps on this switch go to the adapter's child click listener instead of the row click
        // listener.
        addChildClickViewIds(GuideResIds.notify_app_switch)
    }

    override fun convert(holder: BaseDataBindingHolder<AppListUpdater>, item: IconItem) {
        // If the holder has no binding, the row is left unbound.
        holder.dataBinding?.bindItem(item)
    }

}
