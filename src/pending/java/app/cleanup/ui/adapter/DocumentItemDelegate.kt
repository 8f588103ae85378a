package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.base.BaseBindingAdapter
import app.cleanup.core.CleanupDrawables
import app.cleanup.core.CleanupLayouts
import app.cleanup.core.databinding.DocumentBoxHolder
import app.cleanup.data.model.MediaItem
import app.cleanup.data.util.FileUtils
import app.selection.store.SelectionStore
import app.common.core.utils.file.format.FormatUtils

class DocumentItemDelegate(
    var onItemClick: ((String) -> Unit)?
) : BaseBindingAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val layout= CleanupLayouts.cleanup_item_child_document
        val itemView = inflater.inflate(layout, parent, false)
        return DocumentViewHolder(itemView)
    }

     inner class DocumentViewHolder(itemView: View) : BindingViewHolder(itemView) {

        override fun bindData(fileItem: MediaItem) {
            (binding as DocumentBoxHolder).artistText.text = fileItem.artist
            if (SelectionStore.instance.selectedItems.contains(fileItem)) {
                (binding as DocumentBoxHolder).checkBox.setBackgroundResource(CleanupDrawables.cleanup_box_round_sel)
            } else {
                (binding as DocumentBoxHolder).checkBox.setBackgroundResource(CleanupDrawables.cleanup_box_round_nor)
            }
            (binding as DocumentBoxHolder).clickArea.setOnClickListener {
                SelectionStore.instance.toggleSelection(fileItem)
            }
            itemView.setOnClickListener {
                SelectionStore.instance.toggleSelection(fileItem)
            }

            fileItem.album?.also {
                if (FileUtils.isWordFile(it)){
                    (binding as DocumentBoxHolder).icon.setBackgroundResource(CleanupDrawables.cleanup_icon_doc)
                }else if (FileUtils.isPptFile(it)){
                    (binding as DocumentBoxHolder).icon.setBackgroundResource(CleanupDrawables.cleanup_icon_ppt)
                }else if (FileUtils.isExcelFile(it)){
                    (binding as DocumentBoxHolder).icon.setBackgroundResource(CleanupDrawables.cleanup_icon_xsl)
                }else if (FileUtils.isPdfFile(it)){
                    (binding as DocumentBoxHolder).icon.setBackgroundResource(CleanupDrawables.cleanup_icon_pdf)
                }else if (FileUtils.isTxtFile(it)){
                    (binding as DocumentBoxHolder).icon.setBackgroundResource(CleanupDrawables.cleanup_icon_txt)
                }else{
                    (binding as DocumentBoxHolder).icon.setBackgroundResource(CleanupDrawables.cleanup_icon_other)
                }
            }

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
