package com.mc.cpyr.module_lottery.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView
import com.mc.cpyr.module_lottery.R
import lottery.ui.binding.LotteryBinding

/**
 * Binding of layout game_lottery_fragment_dial, the wheel page (written by hand: the data-binding compiler doesn't
 * run here): the wheel's content (game_lottery_layout_lottery), the gold bar with the wallet, the flying pointer.
 */
class GameLotteryFragmentDialBinding(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    @JvmField val rootLayout: FrameLayout = root as FrameLayout
    @JvmField val pointer: ImageView = root.findViewById(R.id.lottery_gold_pointer)
    @JvmField val walletView: CommonUserWalletView = root.findViewById(R.id.lottery_wallet)
    @JvmField val wheel = Wheel(root.findViewById(R.id.lottery_wheel))
    @JvmField val content = LotteryBinding(null, root.findViewById(R.id.lottery_content))
    var viewModel: Any? = null
        private set

    init {
        setRootTag(root)
    }

    fun setViewModel(viewModel: Any?) {
        this.viewModel = viewModel
    }

    /** The wheel's header: the gold bar, which the coins fly to. */
    class Wheel(val root: View) {
        val goldBar = GoldBar(root)
        fun setOnClickListener(listener: View.OnClickListener?) = root.setOnClickListener(listener)
    }

    class GoldBar(root: View) {
        val goldIcon: ImageView = root.findViewById(R.id.lottery_gold_icon)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            GameLotteryFragmentDialBinding(inflater.inflate(R.layout.game_lottery_fragment_dial, parent, false).also {
                if (attachToParent) parent?.addView(it)
            })
    }
}
