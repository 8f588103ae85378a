/*
 * Binds each HomeItem to a row whose Lottie view plays a looping animation chosen by the item's
 * type. The adapter registers that view as a child click target, so the host's child click
 * listener gets taps on it. For each row, convert reads the type's ordinal, sets the matching
 * animation file and image asset folder from decoded strings, then starts endless playback.
 */
package app.fenriza.result.adapter

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import support.text.StringDecoder
import com.app.magic.camera.LayoutRes
import com.app.magic.camera.ViewIds
import com.app.magic.camera.model.HomeItem
import app.strings.ByteStringDecoder

class HomeItemAdapter(list: MutableList<HomeItem>) :
    BaseQuickAdapter<HomeItem, BaseViewHolder>(LayoutRes.magic_item_home, list) {
    init {
        // Registering in init, before any row is bound, routes taps on the animation to the
        // adapter's child click listener.
        addChildClickViewIds(ViewIds.itemLottieView)
    }

    override fun convert(holder: BaseViewHolder, item: HomeItem) {
        holder.getView<LottieAnimationView>(ViewIds.itemLottieView).run {
            // 按类型选择动画文件和图片资源目录
            when (item.type.ordinal) {
                0 -> {
                    setAnimation(ByteStringDecoder.decode(byteArrayOf(), 133))
                    setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 196))
                }

                1 -> {
                    setAnimation(ByteStringDecoder.decode(byteArrayOf(), 255))
                    setImageAssetsFolder(ByteStringDecoder.decode(byteArrayOf(), 95))
                }

                2 -> {
                    setAnimation(StringDecoder.decode(byteArrayOf(), 32))
                    setImageAssetsFolder(ByteStringDecoder.decode(byteArrayOf(), 213))
                }

                3 -> {
                    setAnimation(ByteStringDecoder.decode(byteArrayOf(), 25))
                    setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 255))
                }
            }
            // -1 makes the animation repeat indefinitely, so it loops until the view is stopped or
            // detached.
            repeatCount = -1
            playAnimation()
        }
    }

}
