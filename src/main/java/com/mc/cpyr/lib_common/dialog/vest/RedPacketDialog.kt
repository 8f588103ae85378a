/*
 * Shows a reward dialog that reads an amount, a money value and a max from its arguments and puts
 * them into text views, a tween on the money text and a progress view. onActivityCreated does all
 * of this after super returns: it fills the texts, wires the confirm and close buttons and starts
 * a pulse on the confirm button. onStop cancels the progress view's animator. The dialog width is
 * the screen width less a margin, and its window background is transparent.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import app.redpacket.util.startPulseAnimation as startScaleAnim
import app.common.core.base.databinding.RedPacketViews
import app.redpacket.dialog.BaseBindingDialogFragment
import app.dialog.handler.RedPacketCloseClickListener
import app.dialog.handler.RedPacketDismissClickListener
import app.dialog.handler.RedPacketLiveDataHandler
import app.animation.animator.ValueAnimatorTween
import app.common.base.util.ui.display.ScreenUtil
import app.base.core.baseAppComponent
import app.strings.builder.DecodedText
import support.text.StringDecoder
import base.util.ui.display.DisplayUtils as DensityUtils
import app.counter.state.AmountController
import oooO00o0.o0ooOOo.oooOOOo0

/**
 * Registered with ARouter under this path so it can be opened by path lookup.
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialogFragment<RedPacketViews>() {

    /**
     * Stays 0 when there are no arguments; feeds both the target text and the progress view's max.
     */
    private var max: Int = 0

    /**
     * Exactly 0f selects the fixed text branch; any other value is formatted and styled.
     */
    private var amount: Float = 0f

    /**
     * Passed as the final value to the tween and to the progress view.
     */
    private var money: Float = 0f

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Runs once, when the class is first initialised; every call's result is discarded.
         */
        init {
            oooOOOo0.oO0o0o00(byteArrayOf(), 91)
            StringDecoder.decode(byteArrayOf(), 151)
            oooOOOo0.oO0o0o00(byteArrayOf(), 170)
            oooOOOo0.oO0o0o00(byteArrayOf(), 96)
        }
    }

    // Screen width minus a 74dp margin
    override fun getLayoutWidth(): Int {
        // Example: a 1080px screen at density 3 gives 1080 - 222 = 858px.
        return ScreenUtil.screenWidth() - DensityUtils.dp2px(baseAppComponent.context(), 74)
    }

    /**
     * A colour of 0 is fully transparent, so only the layout's own background shows.
     */
    override fun createBackground(): Drawable = ColorDrawable(0)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            amount = it.getFloat(StringDecoder.decode(byteArrayOf(), 214))
            money = it.getFloat(StringDecoder.decode(byteArrayOf(), 199))
            max = it.getInt(StringDecoder.decode(byteArrayOf(), 211))
        }
        // This is an exact float comparison, so a tiny non-zero amount still takes the styled
        // branch.
        if (amount == 0f) {
            binding.amountText.text = oooOOOo0.oO0o0o00(byteArrayOf(), 67)
        } else {
            val text = AmountController.getInstance().formatValue(amount)
            val fullText = DecodedText.concat(byteArrayOf(), 194, StringBuilder(), text)
            // parseColor throws on a bad string; runCatching turns that into TRANSPARENT, which
            // skips all styling.
            val color = runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), 187)) }.getOrDefault(Color.TRANSPARENT)
            val sss = SpannableString(fullText)
            // Enlarge and highlight the formatted amount inside the text
            if (color != Color.TRANSPARENT) {
                // Uses the first match. If the text is absent, the result is -1 and no span is
                // set. Example: text "1.5" at index 3 spans 3 to 6.
                val startIndex = fullText.indexOf(text)
                if (startIndex >= 0) {
                    val endIndex = startIndex + text.length
                    // The true flag makes 15 a dp size. EXCLUSIVE_EXCLUSIVE keeps text inserted at
                    // either edge unstyled.
                    sss.setSpan(
                        AbsoluteSizeSpan(15, true),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sss.setSpan(
                        BackgroundColorSpan(color),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Assigned even when no span was added.
            binding.amountText.text = sss
        }

        ValueAnimatorTween(viewLifecycleOwner, RedPacketLiveDataHandler(this))
            .animate(binding.moneyText, 1000L, 66.01f, money)

        // Example: max 100 gives a builder holding "满100".
        binding.targetText.text =
            DecodedText.finish(byteArrayOf(), 155, StringBuilder().append('满').append(max))
        binding.confirmButton.text = StringDecoder.decode(byteArrayOf(), 57)
        // Both listeners get this dialog instance.
        binding.confirmButton.setOnClickListener(
            RedPacketDismissClickListener(this@RedPacketDialog)
        )
        binding.closeButton.setOnClickListener(
            RedPacketCloseClickListener(this@RedPacketDialog)
        )
        binding.confirmButton.startScaleAnim(this@RedPacketDialog)

        // Uses the same money and max values as the texts, so the progress view and the texts
        // agree.
        binding.cashProgress.mMoney = money
        binding.cashProgress.mMax = max

    }

    override fun onStop() {
        super.onStop()
        val cashProgress = binding.cashProgress
        // Cancels any running progress animation when the dialog stops, then drops the reference.
        cashProgress.animator?.cancel()
        cashProgress.animator = null
    }

    /**
     * attachToRoot is false because the fragment attaches the returned view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RedPacketViews = RedPacketViews.inflate(inflater, container, false)
}
