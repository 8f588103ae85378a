/*
 * Shows a dialog with a current amount, how much is left to reach a target amount, and a progress
 * view driven by both values. The two amounts come from the fragment arguments. All text and
 * listener setup happens in onActivityCreated, which casts the generic binding to MoneyTaskViews
 * for every view it touches. Both clickable views dismiss the dialog. onStop cancels and clears
 * the progress view's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import java.util.Locale

import app.strings.ByteStringDecoder
import app.debug.EventDispatcher
import app.stats.sdk.api.config.SwitchConfig as LayoutReadyListener
import app.common.base.util.ui.display.ScreenUtil
import app.base.core.baseAppComponent
import app.redpacket.util.startPulseAnimation as startLoopAnimation
import app.common.lib.ui.databinding.MoneyTaskViews
import app.redpacket.dialog.BaseBindingDialogFragment
import base.util.ui.display.DisplayUtils as MathUtil
import oooO00o0.o0ooOOo.oooOOOo0

/**
 * Registered with ARouter under this path so callers can look the dialog up by path instead of by
 * class.
 */
@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialogFragment<ViewDataBinding>() {
    /**
     * Both amounts default to 0f and are replaced from the arguments in onActivityCreated.
     */
    @JvmField
    var currentMoney = ZERO.toFloat()
    @JvmField
    var targetMoney = ZERO.toFloat()

    /**
     * Width is the screen width minus 74 passed through dp2px; for example, 1080 px at density 3
     * gives 1080 - 222 = 858 px.
     */
    override fun getLayoutWidth(): Int {
        return ScreenUtil.getScreenWidth() - MathUtil.dp2px(
            baseAppComponent.context(),
            74
        )
    }

    /**
     * A transparent window background leaves all visible decoration to the inflated layout.
     */
    override fun createBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With null arguments both amounts stay 0f; Bundle.getFloat also returns 0f for a missing
        // key.
        arguments?.let {
            currentMoney = it.getFloat(oooOOOo0.oO0o0o00(
                byteArrayOf(),
                217
            ))
            targetMoney = it.getFloat(oooOOOo0.oO0o0o00(
                byteArrayOf(),
                220
            ))
        }
        EventDispatcher
            .dispatch(oooOOOo0.oO0o0o00(
                byteArrayOf(),
                9
            ))

        val textFirst = String.format(
            Locale.getDefault(),
            oooOOOo0.oO0o0o00(
                byteArrayOf(),
                207
            ),
            currentMoney
        )

        // textFirstFull equals textFirst, so the search below finds it at 0 and the spans cover
        // the whole string.
        val textFirstFull = textFirst + ""
        // Color.parseColor throws on an unparseable string; runCatching turns that into 0, which
        // skips the styling below.
        val firstColor = runCatching { Color.parseColor(
            oooOOOo0.oO0o0o00(
                byteArrayOf(),
                36
            )
        ) }.getOrDefault(0)
        val firstSpannable = SpannableString(textFirstFull)
        // Enlarges and colours the amount inside the text
        if (firstColor != 0) {
            val start = textFirstFull.indexOf(textFirst, 0, false)
            if (start >= 0) {
                val end = start + textFirst.length
                // The true flag makes 63 a dip size; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                firstSpannable.setSpan(AbsoluteSizeSpan(63, true), start, end, 33)
                firstSpannable.setSpan(ForegroundColorSpan(firstColor), start, end, 33)
            }
        }
        (binding as MoneyTaskViews).moneyText.text = firstSpannable
        // The remaining gap is clamped at zero: current 3.5 and target 10 give 6.5, while current
        // 12 and target 10 give 0.
        val currentDiff = if (targetMoney >= currentMoney) {
            targetMoney - currentMoney
        } else {
            ZERO.toFloat()
        }
        val s = String.format(
            Locale.getDefault(),
            oooOOOo0.oO0o0o00(
                byteArrayOf(),
                125
            ),
            currentDiff
        )
        // The target is truncated, not rounded, so 10.9 displays as "10".
        val s2 = targetMoney.toInt().toString()
        val textSecond =
            oooOOOo0.oO0o0o00(
                byteArrayOf(),
                216
            ) + s + ByteStringDecoder.decode(
                byteArrayOf(), 124
            ) + s2 +
                    '\u5143'
        val secondColor = runCatching { Color.parseColor(
            ByteStringDecoder.decode(
                byteArrayOf(), 240
            )
        ) }.getOrDefault(0)
        val secondSpannable = SpannableString(textSecond)
        // Colours each value inside the text, stopping at the first one not found
        if (secondColor != 0) {
            // s is coloured first, then s2; each search starts at the beginning of the whole text.
            for (target in arrayOf(s, s2)) {
                val start = textSecond.indexOf(target, 0, false)
                if (start < 0) {
                    break
                }
                secondSpannable.setSpan(
                    ForegroundColorSpan(secondColor),
                    start,
                    start + target.length,
                    33
                )
            }
        }
        (binding as MoneyTaskViews).progressText.text = secondSpannable
        var buttonText = oooOOOo0.oO0o0o00(
            byteArrayOf(),
            5
        )
        // The extra prefix is added only when isReady() returns false.
        if (!LayoutReadyListener.isReady()) {
            buttonText = oooOOOo0.oO0o0o00(
                byteArrayOf(),
                101
            ) + buttonText
        }
        (binding as MoneyTaskViews).actionButton.text = buttonText
        (binding as MoneyTaskViews).actionButton.setOnClickListener {
            // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
            // after the host state is saved.
            dismissAllowingStateLoss()
        }
        (binding as MoneyTaskViews).closeView.setOnClickListener {
            dismissAllowingStateLoss()
        }

        (binding as MoneyTaskViews).actionButton.startLoopAnimation(
            viewLifecycleOwner
        )

        (binding as MoneyTaskViews).cashProgress.mMoney = currentMoney
        (binding as MoneyTaskViews).cashProgress.mMax = targetMoney.toInt()
    }

    /**
     * Cancelling and nulling the animator stops the progress animation and drops the reference
     * while the dialog is not visible.
     */
    override fun onStop() {
        super.onStop()
        (binding as MoneyTaskViews).cashProgress.animator?.cancel()
        (binding as MoneyTaskViews).cashProgress.animator = null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return MoneyTaskViews.inflate(inflater, container, false)
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Source of the 0f defaults and of the clamp value for the remaining gap.
         */
        const val ZERO = 0

        // Decoded at class load; the results are not used
        init {
            ByteStringDecoder.decode(byteArrayOf(), 82)
            oooOOOo0.oO0o0o00(byteArrayOf(), 70)
            ByteStringDecoder.decode(byteArrayOf(), 179)
        }
    }
}
