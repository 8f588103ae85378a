/*
 * Handles the confirm button by applying the seek bar's current level as the text scale and then
 * closing the dialog.
 */
package app.ui.textscale.dialog

import android.view.View

/**
 * 确认按钮点击处理
 *
 * @param fragment 文字大小设置对话框
 */
class ConfirmClickAction(val fragment: TextScaleDialogFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        val seekBar = fragment.binding.seekBar
        fragment.setTextScale(seekBar.progress)
        fragment.dismiss()
    }
}
