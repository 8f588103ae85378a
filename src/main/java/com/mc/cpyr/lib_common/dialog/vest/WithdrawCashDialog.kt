/*
 * Shows a withdrawal dialog built from two numbers passed in its arguments, money and max. The
 * base fragment asks this class for the window height, background and view binding, then
 * onActivityCreated fills the views. The max value is enlarged and coloured inside decoded text,
 * and the description is a decoded prefix plus the app label. The button text is chosen by
 * comparing money with max. Clicks on the withdraw and close buttons go to listener objects that
 * receive this dialog.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup


import com.alibaba.android.arouter.facade.annotation.Route

import app.base.core.AppComponentHolder
import app.common.base.util.ui.display.ScreenUtil
import app.redpacket.util.startPulseAnimation
import app.redpacket.dialog.BaseBindingDialogFragment
import app.dialog.handler.WithdrawCloseClickListener
import app.dialog.handler.WithdrawCopyClickListener
import app.module.common.redpacket.view.WithdrawCashViews
import support.text.StringDecoder
import com.common.text.helper.TextHelper
import app.debug.EventDispatcher
import text.codec.TextCodec
import base.util.ui.display.DisplayUtils

/**
* 提现对话框
*/
@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog :
    BaseBindingDialogFragment<WithdrawCashViews>() {
    /**
     * Current amount. It stays 0 unless the arguments supply a value in onActivityCreated.
     */
    @JvmField
    var money: Float = 0f
    /**
     * Target amount. It is truncated to Int for display, so 99.9 shows as 99.
     */
    @JvmField
    var max = 0f
    /**
     * Height is the screen height minus 74 dp in pixels. For example, a 2000 px screen at density
     * 3 gives 2000 - 222 = 1778 px.
     */
    override fun getLayoutHeight(): Int {
                return ScreenUtil.screenHeight() - DisplayUtils.dp2px(
                    AppComponentHolder.baseAppComponent.context,
                    74
                )
        }

    /**
     * A transparent window background means only the inflated layout is drawn.
     */
    override fun createBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): WithdrawCashViews {
        return WithdrawCashViews.inflate(inflater, parent, false)
    }

    /**
     * Everything below reads binding views, so it runs after super has set up the fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 56))
        // With null arguments, money and max keep their current values, which are 0 by default.
        arguments?.let {
            money = it.getFloat(StringDecoder.decode(byteArrayOf(), 143))
            max = it.getFloat(StringDecoder.decode(byteArrayOf(), 185))
        }
        // This text is searched for in content to find the styled range. If content does not
        // contain it, no span is applied.
        val coinText = max.toInt().toString()
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 0, builder, coinText)
        val content = TextHelper.buildDecoded(byteArrayOf(), 216, builder)
        binding.tvAmount.apply {
            // A failed parse falls back to TRANSPARENT, whose value is 0, so the check below skips
            // all styling.
            val color = runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), 153)) }.getOrDefault(Color.TRANSPARENT)
            val span = SpannableString(content)
            // 放大并着色金额数字
            if (color != 0) {
                val startIndex = content.indexOf(coinText)
                if (startIndex >= 0) {
                    val endIndex = startIndex + coinText.length
                    // Passing true makes 63 a dp size. EXCLUSIVE_EXCLUSIVE keeps the span from
                    // growing over text inserted at either edge.
                    span.setSpan(
                        AbsoluteSizeSpan(63, true),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    TextHelper.setForegroundColor(
                        color,
                        span,
                        startIndex,
                        startIndex + coinText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                }
            }
            text = span
        }

        val name = StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 153))
            // 读取应用名称，失败时为空字符串
            val appName = try {
                val packageManager = AppComponentHolder.baseAppComponent.context.packageManager
                val info =
                    packageManager.getPackageInfo(
                        AppComponentHolder.baseAppComponent.context.packageName,
                        0
                    )
                var labelRes = info.applicationInfo!!.labelRes
                AppComponentHolder.baseAppComponent.context.resources.getString(labelRes)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            append(appName)

        }
        val content2 = TextHelper.buildDecoded(byteArrayOf(), 162, name)
        binding.tvDesc.text = content2

        // Equal values take the first branch. For example, 10 and 10 use the first text, while 5
        // and 10 use the second.
        if (money >= max) {
            binding.btnWithdraw.setText(TextCodec.decode(byteArrayOf(), 13))
        } else {
            binding.btnWithdraw.setText(TextCodec.decode(byteArrayOf(), 191))
        }

        binding.btnWithdraw.startPulseAnimation(this)
        binding.btnWithdraw.setOnClickListener(WithdrawCopyClickListener(this))
        binding.btnClose.setOnClickListener(WithdrawCloseClickListener(this))
        // The cash view gets money unchanged but max truncated to Int.
        binding.cashView.mMoney = money
        binding.cashView.mMax = max.toInt()
    }

    companion object {
        const val DEFAULT_TYPE = 0

        /**
         * Runs once when the companion object is initialized. The decoded results are not stored.
         */
        init {
            TextCodec.decode(byteArrayOf(), 160)
            StringDecoder.decode(byteArrayOf(), 231)
            TextCodec.decode(byteArrayOf(), 33)
        }
    }

}
