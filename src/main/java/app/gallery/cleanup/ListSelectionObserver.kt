/*
 * Observer that mirrors a new item list into the cleanup fragment and counts the selected items
 * that appear in it with a matching folder path. It writes that count into the label and flips the
 * select-all icon and flag to match, then redraws the list.
 */
package app.gallery.cleanup

import app.cache3.AppContext
import app.data.recycled.RecycledItem
import app.text.format.builder.TextBuilders
import androidx.lifecycle.Observer
import strings.codec.StringCodec

class ListSelectionObserver<T>(
    @JvmField val owner: CleanupFragment
) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = result as List<RecycledItem>
        owner.items.clear()
        owner.items.addAll(list)

        
        // 更新选中数量显示
        var count = 0
        for (item in owner.selectedItems) {
            if (list.contains(item)) {
                if (item.displayName == owner.folderPath && item.displayName == owner.folderPath) {
                    count++
                }
            }
        }
        val countText = owner.binding.selectedCountText
        countText.text = TextBuilders.newBuilder(byteArrayOf(), 150, countText).append(StringCodec.decode(byteArrayOf(), 66)).append(count).append('\u5f20').toString()

        // 处理全选状态
        if (count == owner.selectedItems.size && !owner.allSelected && owner.selectedItems.isNotEmpty()) {
            owner.binding.selectAllIcon.background = AppContext.getAppResources()
                .getDrawable(ResDrawable.cleanupx_checkbox_selected, null)
            owner.allSelected = true
        } else if (count != owner.selectedItems.size && owner.allSelected) {
            owner.binding.selectAllIcon.background = AppContext.getAppResources()
                .getDrawable(ResDrawable.cleanupx_checkbox_white_unselectd, null)
            owner.allSelected = false
        }
        
        owner.adapter.notifyDataSetChanged()
    }
}
