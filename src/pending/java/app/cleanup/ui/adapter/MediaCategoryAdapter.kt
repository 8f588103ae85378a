package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.CleanStrings
import app.cleanup.CleanupDrawables
import app.cleanup.databinding.ItemCleanupMediaCategoryBinding
import app.model.EventBatch
import app.ui.binding.base.BaseBindingAdapter
import app.util.ByteStrings
import support.text.StringDecoder

internal class MediaCategoryAdapter(var onItemClick: (Boolean, EventBatch, Int) -> Unit) :
    BaseBindingAdapter<EventBatch>() {
    inner class CategoryViewHolder(itemView: View) : BaseBindingAdapter.BindingViewHolder(itemView) {
        override fun bindData(data: EventBatch) {
            val it = binding as ItemCleanupMediaCategoryBinding
            if (data.enabled) it.actionText.setBackgroundResource(CleanupDrawables.cleanup_icon_arrow_down_black)
            else it.actionText.setBackgroundResource(CleanupDrawables.cleanup_icon_arrow_up_black)
            it.iconView.setOnClickListener(
                CategoryClickListener(
                    this,
                    data
                )
            )
            when (data.count) {
                1 -> {
                    it.statusText.text = StringDecoder.StringA.decode(byteArrayOf(), 249)
                }
                2 -> {
                    it.statusText.text = ByteStrings.decode(byteArrayOf(), 36)
                }
                3 -> {
                    it.statusText.text = StringDecoder.StringA.decode(byteArrayOf(), 12)
                }
                4 -> {
                    it.statusText.text = ByteStrings.decode(byteArrayOf(), 73)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(
            CleanStrings.cleanup_item_media_catogry,
            parent,
            false
        )
        return CategoryViewHolder(itemView)
    }
}
