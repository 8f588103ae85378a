/*
 * Looks up six views of the wheel layout once, when the binding is made, and exposes them as
 * fields; nothing here observes data, so callers read and write those views directly.
 */
package com.mc.cpyr.module_lottery.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView

/**
 * Binding of layout game_lottery_layout_lottery, LotteryView's wheel (written by hand: the data-binding compiler
 * doesn't run here), with the views LotteryView and its handlers use.
 */
class GameLotteryLayoutLotteryBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Each lookup searches the given root, and a missing id makes this non-null assignment throw
     * at construction rather than on later use.
     */
    @JvmField val lotteryPointer: AppCompatImageView = root.findViewById(R.id.lottery_pointer)
    @JvmField val lotteryStartIv: AppCompatImageView = root.findViewById(R.id.lottery_start_iv)
    @JvmField val lotteryNum: AppCompatTextView = root.findViewById(R.id.lottery_num)
    @JvmField val resultView: AppCompatTextView = root.findViewById(R.id.result_view)
    @JvmField val autoLotteryView: ResidueDegreeView = root.findViewById(R.id.auto_lottery_view)
    @JvmField val stageRecyclerView: RecyclerView = root.findViewById(R.id.stage_recycler_view)

    /**
     * Tags the root with this binding so DataBindingUtil.getBinding(root) can return it later.
     */
    init {
        setRootTag(root)
    }
}
