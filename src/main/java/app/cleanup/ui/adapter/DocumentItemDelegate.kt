/*
 * Renders one document row in a selectable cleanup list. Each bind reads the item's text, its
 * selection state and a string used to pick a type icon, then shows a size-style label. Selection
 * lives in the shared SelectionStore singleton, so the box drawable shows what the store holds at
 * bind time. A tap on either the row or its click area toggles the same item in the store. The
 * base adapter creates holders through onCreateViewHolder and fills them through bindData.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.base.BaseBindingAdapter
import androidx.databinding.DataBindingUtil
import app.media.res.CleanupDrawables
import cn.dsiandroidro.tedctsvoltage.R
import app.cleanup.core.databinding.DocumentBoxHolder
import app.db.functional.MediaItem2 as MediaItem
import app.cache3.FileUtils
import app.selection.store.SelectionStore
import base.app.lib.util.format.SizeFormatter as FormatUtils

class DocumentItemDelegate(
    var onItemClick: ((String) -> Unit)?
) : BaseBindingAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val layout= R.layout.cleanup_item_child_document
        // Inflated with attachToParent false because RecyclerView attaches item views itself; only
        // the root view is handed to the holder.
        val itemView = DataBindingUtil.inflate<DocumentBoxHolder>(inflater, layout, parent, false).root
        return DocumentViewHolder(itemView)
    }

     inner class DocumentViewHolder(itemView: View) : BindingViewHolder<MediaItem, DocumentBoxHolder>(itemView) {
        /**
         * A getter, so every use reads mBinding from the base holder at that moment rather than a
         * stored copy.
         */
        val binding get() = mBinding

        override fun bindData(fileItem: MediaItem) {
            (binding as DocumentBoxHolder).artistText.text = fileItem.artist
            // Membership in the store decides the box drawable: selected items get the "sel"
            // background and all others the "nor" one, so a recycled row is always reset.
            if (SelectionStore.instance.selectedItems.contains(fileItem)) {
                (binding as DocumentBoxHolder).checkBox.setBackgroundResource(CleanupDrawables.cleanup_box_round_sel)
            } else {
                (binding as DocumentBoxHolder).checkBox.setBackgroundResource(CleanupDrawables.cleanup_box_round_nor)
            }
            (binding as DocumentBoxHolder).clickArea.setOnClickListener {
                SelectionStore.instance.toggleSelection(fileItem)
            }
            // The whole row and the click area both toggle the same item, so a tap on either has
            // the same effect on the store.
            itemView.setOnClickListener {
                SelectionStore.instance.toggleSelection(fileItem)
            }

            // When album is null the icon is not set, so a recycled holder keeps the icon of its
            // previous item. Otherwise the suffix checks run in order, the first match wins, and
            // cleanup_icon_other is the fallback.
            fileItem.album?.also {
                if (FileUtils.hasPrimarySuffix(it)){
                    (binding as DocumentBoxHolder).icon.setBackgroundResource(CleanupDrawables.cleanup_icon_doc)
                }else if (FileUtils.hasSecondarySuffix(it)){
                    (binding as DocumentBoxHolder).icon.setBackgroundResource(CleanupDrawables.cleanup_icon_ppt)
                }else if (FileUtils.hasGroupedSuffix(it)){
                    (binding as DocumentBoxHolder).icon.setBackgroundResource(CleanupDrawables.cleanup_icon_xsl)
                }else if (FileUtils.hasSingleSuffix(it)){
                    (binding as DocumentBoxHolder).icon.setBackgroundResource(CleanupDrawables.cleanup_icon_pdf)
                }else if (FileUtils.hasAlternateSuffix(it)){
                    (binding as DocumentBoxHolder).icon.setBackgroundResource(CleanupDrawables.cleanup_icon_txt)
                }else{
                    (binding as DocumentBoxHolder).icon.setBackgroundResource(CleanupDrawables.cleanup_icon_other)
                }
            }

            // The label joins the value part and the unit part from SizeFormatter, both computed
            // from timestamp, with no separator between them.
            val time:Long=fileItem.timestamp
            (binding as DocumentBoxHolder).sizeText.apply {
                text = StringBuilder()
                    .append(FormatUtils.formatValue(time))
                    .append(FormatUtils.formatUnit(time))
                    .toString()
            }

        }
    }
}
