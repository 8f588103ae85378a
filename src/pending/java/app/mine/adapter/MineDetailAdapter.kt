package app.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mine.MineDrawableRes
import app.mine.MineLayoutRes
import app.mine.databinding.MineDetailBinding
import app.mine.model.MineMenuTarget
import app.ui.binding.base.BaseBindingAdapter
import app.base.core.AppComponentHolder
import core.base.image.ImageRequests
import com.bumptech.glide.Glide
import o00OoOOO.oOooo00.oooOOOo0.oOooooo0.oOooooo0.oOOoooO0.o0Oo0oO_2
import com.bumptech.glide.request.RequestOptions
import app.codec.call.core.util.HiddenCalls

class MineDetailAdapter : BaseBindingAdapter<MineMenuTarget>() {


    inner class MineDetailViewHolder(view: View) : BindingViewHolder(view) {

        override fun bindData(data: Any) {
            val item = data as MineMenuTarget
            val binding = binding as MineDetailBinding
            binding.item = item
            val params = binding.container.layoutParams
            if (item.type == 1) {
                // 60 density-independent units converted to pixels
                params.height = (HiddenCalls.displayMetrics(
                    byteArrayOf(),
                    6,
                    AppComponentHolder.baseAppComponent.context.resources
                ).density * 60f + 0.5f).toInt()
                (Glide.with(binding.icon) as ImageRequests)
                    .load(item.url)
                    .placeholder(MineDrawableRes.mine_icon_avatar)
                    .error(MineDrawableRes.mine_icon_avatar)
                    .apply(
                        RequestOptions.oO00o0O0(
                            o0Oo0oO_2(
                                (HiddenCalls.displayMetrics(
                                    byteArrayOf(),
                                    6,
                                    AppComponentHolder.baseAppComponent.context.resources
                                ).density * 60f + 0.5f).toInt()
                            )
                        )
                    )
                    .into(binding.icon)
            } else {
                // 48 density-independent units converted to pixels
                params.height = (HiddenCalls.displayMetrics(
                    byteArrayOf(),
                    6,
                    AppComponentHolder.baseAppComponent.context.resources
                ).density * 48f + 0.5f).toInt()
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(MineLayoutRes.mine_item_menu_detail, parent, false)
        return MineDetailViewHolder(view)
    }
}
