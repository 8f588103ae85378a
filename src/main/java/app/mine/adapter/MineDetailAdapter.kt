/*
 * Binds each menu target to a row whose height depends on the target's type, in a RecyclerView
 * adapter built on BaseBindingAdapter. onCreateViewHolder inflates the row layout and wraps it in
 * MineDetailViewHolder. That holder's bindData later receives each item, stores it on the data
 * binding and resizes the container. Type 1 rows also load the item's url into the icon with
 * Glide, using the avatar drawable while loading and on error.
 */
package app.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R.drawable as MineDrawableRes
import cn.dsiandroidro.tedctsvoltage.R.layout as MineLayoutRes
import app.mine.databinding.MineDetailBinding
import app.mine.model.MineMenuTarget
import app.ui.binding.base.BaseBindingAdapter
import app.base.core.AppComponentHolder
import com.bumptech.glide.RequestManager as ImageRequests
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.codec.call.core.util.HiddenCalls

class MineDetailAdapter : BaseBindingAdapter<MineMenuTarget>() {


    inner class MineDetailViewHolder(view: View) : BindingViewHolder<Any, MineDetailBinding>(view) {

        override fun bindData(data: Any) {
            // The cast throws ClassCastException if the adapter holds anything other than a
            // MineMenuTarget.
            val item = data as MineMenuTarget
            val binding = mBinding
            binding.item = item
            // Both branches write the height on this same params object, so a recycled row never
            // keeps the height of the item it showed before.
            val params = binding.container.layoutParams
            // Type 1 gets 60 dp and a rounded image, and any other type gets 48 dp. Pixels are
            // density × dp + 0.5, truncated, so at density 2.0 60 dp gives 120.5, or 120 px, and
            // 48 dp gives 96.5, or 96 px. The Glide corner radius uses the same 60 dp value as the
            // row height.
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
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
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
        // With attachToRoot false the RecyclerView adds the view itself, and parent is passed only
        // so the layout params are built for it.
        val view = inflater.inflate(MineLayoutRes.mine_item_menu_detail, parent, false)
        return MineDetailViewHolder(view)
    }
}
