/*
 * A dialog for picking one of three text sizes. It inflates the text-scale binding, limits the
 * seek bar to three levels, starts it at the current level, and wires up the slider listener and
 * the confirm action. Both of those call back into setTextScale. Turning a level into a scale and
 * storing that value are left to the LayoutReadyListener.slotId settings object. Events are
 * tracked when the view is created and when it is destroyed, and each creation writes the current
 * time to the MMKV store.
 */
package app.ui.textscale.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.core.router.Router
import app.base.dialog.BaseDialogFragment
import app.strings.ByteStringDecoder
import app.debug.EventDispatcher
import app.permission.throttledClicks
import quavilor.guide.cache.CacheStore
import app.ui.textscale.databinding.TextScaleBinding
import core.settings.display.text.LayoutReadyListener
import strings.codec.StringCodec

/**
 * 文字大小设置对话框
 *
 * 用于展示和设置文字显示大小的对话框界面。
 * 主要功能：
 * - 提供三档文字大小选项
 * - 拖动滑块时即时应用文字大小
 * - 确认后关闭对话框
 */
class TextScaleDialogFragment : BaseDialogFragment() {
    
    /**
     * Assigned in createBinding. The listener and the confirm action both read it, so they must
     * run only after inflation.
     */
    lateinit var binding: TextScaleBinding
    
    override fun gravity() = 81
    
    /**
     * 获取对话框布局资源ID
     */
    override fun getTheme(): Int = Router.layoutId()

    /**
     * 创建对话框的 DataBinding
     *
     * @param inflater 布局填充器
     * @param container 父容器
     * @return 对话框的 DataBinding
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passing false keeps the view from being attached to the container at inflation time.
        binding = TextScaleBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * 销毁视图
     *
     * 视图销毁时上报埋点事件。
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 埋点
        EventDispatcher.instance.track(ByteStringDecoder.decode(byteArrayOf(), 218))
    }

    /**
     * 视图创建完成回调
     *
     * 负责对话框的初始化和数据加载。
     * 主要功能：
     * - 设置滑块监听器
     * - 初始化滑块最大值
     * - 恢复当前的文字大小档位
     * - 设置确认按钮点击事件
     * - 记录最后显示时间
     *
     * @param view 对话框根视图
     * @param savedInstanceState 保存的实例状态
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 埋点
        EventDispatcher.instance.track(ByteStringDecoder.decode(byteArrayOf(), 156))

        // 设置滑块监听器
        binding.seekBar.setOnSeekBarChangeListener(ScaleSeekBarListener(this))
        // A max of 2 gives exactly three levels, 0, 1 and 2, which match option0 to option2 in the
        // listener.
        binding.seekBar.max = 2
        // The listener is already registered at this point, so restoring the level can go through
        // ScaleSeekBarListener and update the option selection without tracking an event.
        binding.seekBar.progress = LayoutReadyListener.slotId.currentLevel()

        // 设置确认按钮点击处理
        binding.confirmButton.throttledClicks(ConfirmClickAction(this))

        // 记录最后显示时间
        CacheStore.instance.mmkv.encode(StringCodec.decode(byteArrayOf(), 47), System.currentTimeMillis())
    }

    /**
     * 设置文字大小
     *
     * 根据用户选择的档位设置文字大小。
     * 主要功能：
     * - 根据档位计算缩放比例
     * - 应用该缩放比例
     *
     * @param scaleLevel 文字大小档位(0-2)
     */
    fun setTextScale(scaleLevel: Int) {
        // Live dragging and the confirm button share this path. For example, level 1 becomes
        // scaleForLevel(1), and that value is then pushed through textScaleValue.update.
        val settings = LayoutReadyListener.slotId
        val textScale = settings.scaleForLevel(scaleLevel)
        settings.textScaleValue.update(textScale)
    }

    companion object {
        /**
         * Runs once when the class is first initialized, and its result is discarded.
         */
        init {
            ByteStringDecoder.decode(byteArrayOf(), 249)
        }
    }

}
