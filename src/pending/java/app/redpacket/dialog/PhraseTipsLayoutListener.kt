package app.redpacket.dialog

import android.view.View
import app.redpacket.databinding.CountdownDialogBinding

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
        view.removeOnLayoutChangeListener(this)
        val binding = fragment.binding as CountdownDialogBinding
        val width = binding.button.width
        //: 水平偏移为按钮宽度的一半减去 40 dp
        val startToEndDP = width / 2 - o000OoOO.oooOOOo0.oooOOOo0.oOOOoooo.oooOOOo0.o0Oo0O0O(fragment.requireActivity(), 40)
        val topToBottomDP = o000OoOO.oooOOOo0.oooOOOo0.oOOOoooo.oooOOOo0.o0Oo0O0O(fragment.requireActivity(), 10)
        fragment.viewModel.value.play (
            binding.container,
            binding.button,
            startToEndDP,
            topToBottomDP
        )
    }
}
