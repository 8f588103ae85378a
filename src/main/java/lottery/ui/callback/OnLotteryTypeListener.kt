package lottery.ui.callback

import com.mc.cpyr.module_lottery.mvvm.view.LotteryType

/**
 * 转盘类型回调
 */
interface OnLotteryTypeListener {

    /**
     * 转盘金币类型改变
     *
     * @param type  转盘金币类型
     */
    fun onTypeChanged(type: LotteryType)

    /**
     * 选中转盘金币类型
     *
     * @param type  转盘金币类型
     */
    fun onTypeSelected(type: LotteryType)

}
