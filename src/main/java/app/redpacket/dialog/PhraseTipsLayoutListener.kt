/*
 * One-shot layout listener: after the gift dialog's view is first laid out, it measures the button
 * and asks the view model to attach a Lottie view beside it.
 */
package app.redpacket.dialog

import android.view.View
import common.ext.dp2px

/**
 * **@Description:** 布局完成后按按钮尺寸计算偏移，交给 viewModel 处理
 */
class PhraseTipsLayoutListener(val fragment: GiftBigDialog) : View.OnLayoutChangeListener {

    //: 只在第一次布局完成时处理，随后移除监听
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first stops later layout passes from attaching the view again.
        view.removeOnLayoutChangeListener(this)
        val binding = fragment.binding
        // Button width is only valid after layout, so it is read inside this callback.
        val width = binding.button.width
        //: 水平偏移为按钮宽度的一半减去 40 dp
        val startToEndDP = width / 2 - fragment.requireActivity().dp2px(40)
        val topToBottomDP = fragment.requireActivity().dp2px(10)
        fragment.viewModel.attachLottieView(
            binding.container,
            binding.button,
            startToEndDP,
            topToBottomDP
        )
    }
}
