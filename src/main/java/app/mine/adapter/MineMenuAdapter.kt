/*
 * Shows each menu item as a row with either a static drawable or a Lottie animation chosen by the
 * item's type, and reports row clicks to the adapter's click listener. onCreateViewHolder inflates
 * the row and builds MineMenuViewHolder, which registers its click handler once, at creation.
 * bindData then stores the item on the binding and calls showIcon or showAnimation. Each of those
 * helpers makes one of imageIcon and lottieIcon visible and hides the other, so a row shows one
 * kind of icon at a time.
 */
package app.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R.drawable as MineDrawableRes
import cn.dsiandroidro.tedctsvoltage.R.layout as MineLayoutRes
import app.mine.databinding.MineMenuBinding
import app.mine.model.MineMenuItem
import app.permission.throttledClicks
import app.ui.binding.base.BaseBindingAdapter
import codec.text.TextDecoder
import support.text.StringDecoder

class MineMenuAdapter : BaseBindingAdapter<MineMenuItem>() {
    inner class MineMenuViewHolder(view: View) : BindingViewHolder<Any, MineMenuBinding>(view) {

        init {
            // The item is looked up by layoutPosition when the click happens rather than captured
            // at bind time, so the listener receives the row's current item after rebinding.
            // Nothing is reported while clickListener is null.
            view.throttledClicks {
                clickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as MineMenuItem
                )
            }
        }

        /**
         * Types 1, 3, 4 and 5 map to drawables and types 0 and 2 map to animations. Any other type
         * matches no branch and leaves the icons as this recycled holder last set them.
         */
        override fun bindData(data: Any) {
            val item = data as MineMenuItem
            val binding = mBinding
            binding.item = item
            // Menu type decides between a static icon and a Lottie animation
            when (item.type) {
                4 -> {
                    showIcon(MineDrawableRes.mine_icon_setting)
                }

                1 -> {
                    showIcon(MineDrawableRes.mine_icon_lottery_card)
                }

                0 -> {
                    // The animation file name comes from TextDecoder and the image asset folder
                    // from StringDecoder.
                    showAnimation(
                        TextDecoder.decode(byteArrayOf(), 121),
                        StringDecoder.decode(byteArrayOf(), 20)
                    )
                }

                2 -> {
                    showAnimation(
                        TextDecoder.decode(byteArrayOf(), 186),
                        StringDecoder.decode(byteArrayOf(), 119)
                    )
                }

                5 -> {
                    showIcon(MineDrawableRes.mine_icon_about)
                }

                3 -> {
                    showIcon(MineDrawableRes.mine_icon_phrase)
                }
            }
        }

        fun showAnimation(animation:String,image:String){
            val binding = mBinding
            binding.imageIcon.isGone = true
            binding.lottieIcon.isVisible = true
            // The image folder is assigned before setAnimation so it is already in place when the
            // animation loads and resolves its images.
            binding.lottieIcon.imageAssetsFolder = image
            binding.lottieIcon.setAnimation(animation)
        }

        fun showIcon(resId:Int){
            val binding = mBinding
            // Hiding the other view first keeps the two icons mutually exclusive when a reused
            // holder switches between kinds of type.
            binding.lottieIcon.isGone = true
            binding.imageIcon.isVisible = true
            binding.imageIcon.setImageResource(resId)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(MineLayoutRes.mine_item_menu, parent, false)
        return MineMenuViewHolder(view)
    }
}
