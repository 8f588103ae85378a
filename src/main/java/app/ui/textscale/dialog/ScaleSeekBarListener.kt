/*
 * Keeps the three option views in step with the seek bar and applies each new level as the text
 * scale straight away. Every progress change first clears all three selections, then selects the
 * one that matches the level. An event is tracked only when the change comes from the user.
 */
package app.ui.textscale.dialog

import android.widget.SeekBar
import app.strings.ByteStringDecoder
import app.debug.EventDispatcher
import strings.codec.StringCodec

/**
 * 文字大小滑块监听器
 *
 * @param fragment 文字大小设置对话框
 */
class ScaleSeekBarListener(
    val fragment: TextScaleDialogFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // 开始拖动时不需要处理
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // 停止拖动时不需要处理
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // 重置所有选项状态
        fragment.binding.option0.isSelected = false
        fragment.binding.option1.isSelected = false
        fragment.binding.option2.isSelected = false

        // 根据选择的档位更新对应选项状态和埋点
        when (progress) {
            // A progress value outside 0 to 2 leaves every option unselected but is still passed
            // to setTextScale.
            0 -> {
                fragment.binding.option0.isSelected = true
                // Changes made in code, such as restoring the level in onViewCreated, report no
                // event.
                if (fromUser)
                    EventDispatcher.instance.track(StringCodec.decode(byteArrayOf(), 146))
            }

            1 -> {
                fragment.binding.option1.isSelected = true
                if (fromUser)
                    EventDispatcher.instance.track(StringCodec.decode(byteArrayOf(), 37))
            }

            2 -> {
                fragment.binding.option2.isSelected = true
                if (fromUser)
                    EventDispatcher.instance.track(ByteStringDecoder.decode(byteArrayOf(), 55))
            }
        }

        // 设置文字大小
        fragment.setTextScale(progress)
    }
}
