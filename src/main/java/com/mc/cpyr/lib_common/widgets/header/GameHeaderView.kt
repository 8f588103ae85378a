/*
 * Custom header bar that inflates its layout into itself and offers setters that pass an icon,
 * colours, backgrounds, money text and button listeners on to the bound child views. Callers
 * configure it after construction, because the binding is ready as soon as the constructor
 * returns.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentHeaderBinding

import ext.view.props.background.setBgColor

import ui.binding.BindingInflater

class GameHeaderView @JvmOverloads constructor(
    context: Context,
) : ConstraintLayout(context, null, 0) {

    lateinit var binding: LibcommonFragmentHeaderBinding

    init {
        // attachToRoot is true and this view is the parent, so the layout's views become direct
        // children of this ConstraintLayout.
        binding = BindingInflater.inflate(
            LayoutInflater.from(context),
            R.layout.libcommon_fragment_header, this, true
        )
    }

    fun setIcon(res: Int) {
        binding.icon.setImageResource(res)
    }

    fun setTxColor(res: Int) {
        // One colour value is applied to all three text views, so they cannot be styled separately
        // through this method.
        binding.title.setTextColor(res)
        binding.money.setTextColor(res)
        binding.subtitle.setTextColor(res)
    }

    /**
     * 设置header背景
     */
    fun setImageBackground(res: Int) {
        binding.imageBackground.setBackgroundResource(res)
    }

    fun setImageBackgroundColor(resColor: Int) {
        // Unlike setImageBackground, which takes a drawable resource, this goes through the
        // setBgColor extension.
        binding.imageBackground.setBgColor(resColor)
    }

    /**
     * 设置金额
     */
    fun setMoney(text: String) {
        binding.money.text = text
    }

    /**
     * 设置Action按钮背景
     */
    fun setGo2CornucopiaBackground(res: Int) {
        binding.go2Cornucopia.setBackgroundResource(res)
    }

    /**
     * 设置Action按钮文字
     */
    fun setGo2CornucopiaText(text: String) {
        binding.go2Cornucopia.text = text
    }

    /**
     * 设置Action按钮点击监听
     */
    fun setGo2CornucopiaClickListener(listener: View.OnClickListener?) {
        // A null listener is passed straight through to setOnClickListener.
        binding.go2Cornucopia.setOnClickListener(listener)
    }

    /**
     * 设置提现按钮点击监听
     */
    fun setWithdrawClickListener(listener: View.OnClickListener?) {
        binding.withdraw.setOnClickListener(listener)
    }

    fun getView(): ViewGroup {
        return this
    }

}
