package com.mc.cpyr.lib_common.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

/** Binding of layout libcommon_view_toolbar (written by hand): the bar, its back button and the wallet. */
class ToolbarBinding(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    @JvmField val container: View = root
    @JvmField val backView: ImageView = root.findViewById(R.id.back_view)
    @JvmField val walletView: CommonUserWalletView = root.findViewById(R.id.wallet_view)
}

/** Binding of layout libcommon_view_user_wallet (written by hand): the wallet's panel and its gold text (also `money`). */
class UserWalletBinding(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    @JvmField val container: ViewGroup = root as ViewGroup
    @JvmField val goldText: TextView = root.findViewById(R.id.gold_text)
    @JvmField val money: TextView = goldText
}

/** Binding of layout libcommon_fragment_header (written by hand): a game page's header. */
class LibcommonFragmentHeaderBinding(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    @JvmField val imageBackground: View = root
    @JvmField val icon: ImageView = root.findViewById(R.id.header_icon)
    @JvmField val title: TextView = root.findViewById(R.id.header_title)
    @JvmField val money: TextView = root.findViewById(R.id.header_money)
    @JvmField val subtitle: TextView = root.findViewById(R.id.header_subtitle)
    @JvmField val go2Cornucopia: TextView = root.findViewById(R.id.header_go2_cornucopia)
    @JvmField val withdraw: View = root.findViewById(R.id.header_withdraw)
}
