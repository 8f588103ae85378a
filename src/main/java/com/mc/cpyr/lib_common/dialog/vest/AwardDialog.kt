/*
 * Shows a reward dialog that reads a base amount and a mode from its arguments, fills its labels
 * with AmountController-formatted values and wires a close view and a reward button. In mode 1 the
 * reward button loads a rewarded ad. A callback status with ordinal 5 switches the dialog to mode
 * 2, adds amount times multiplier to the controller's total and refreshes every label. Ordinal 7
 * shows an error toast. In mode 2 the button only closes, with result -3, as the close view does.
 * The fields mode, amount and multiplier are shared by all the update methods, so they are set
 * before any label is filled.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import app.base.core.baseAppComponent
import app.common.lib.core.R
import app.ads.reward.RewardAdLoader
import app.counter.state.AmountController
import app.common.lib.core.databinding.DialogAwardBinding
import app.redpacket.dialog.BaseBindingDialogFragment
import app.common.lib.core.lottery.IncrementPopup
import app.lottery.animation.LotteryConfig
import app.debug.EventDispatcher as EventTracker
import app.stats.sdk.api.config.SwitchConfig
import support.text.StringDecoder

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.Source

import es.dmoral.toasty.Toasty

import common.ext.dp2px

import oooO00o0.o0ooOOo.oooOOOo0

/**
 * 奖励弹窗
 */
@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BaseBindingDialogFragment<DialogAwardBinding>() {

    /**
     * In mode 1 the reward button loads an ad. The ad success path sets mode to 2, and after that
     * the button only closes.
     */
    private var mode = 1
    /**
     * Base reward from the arguments. It stays 0 when there are no arguments or the key is absent.
     */
    private var amount = 0f
    /**
     * Read from AmountController's step count in onActivityCreated, before any amount text is
     * built. It stays 1 until then.
     */
    private var multiplier = 1

    /**
     * IncrementPopup is only created on first access, which happens inside the first layout
     * callback.
     */
    private val configLazy = lazy { IncrementPopup() }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): DialogAwardBinding = DialogAwardBinding.inflate(inflater, parent, false)

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Arguments are read first because every later step depends on mode and amount.
        arguments?.let {
            amount = it.getFloat(StringDecoder.decode(byteArrayOf(), 91), amount)
            mode = it.getInt(StringDecoder.decode(byteArrayOf(), 219), 1)
        }

        // Opening event: mode 1 sends a fixed screen name, and other modes send an event chosen by
        // the Source that LotteryConfig reports.
        if (1 == mode) {
            EventTracker.trackScreen(StringDecoder.decode(byteArrayOf(), 167))
        } else {
            LotteryConfig.observeSource { trackOpenCardScreen(it) }
        }

        // Must run before updateAmountText, which multiplies by it. For example, amount 0.5 with a
        // step count of 3 shows 1.5.
        multiplier = AmountController.configFactory().getStepCount()

        binding.contentLayout.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself so the popup is placed once; later layout passes
                // would otherwise call setIncrementShow again.
                v.removeOnLayoutChangeListener(this)
                // The popup starts 40 dp left of the button's centre and 10 dp down. For example,
                // with a 300 px button and dp2px(40) giving 80, startX is 70.
                val startX = binding.rewardButton.width / 2 - requireActivity().dp2px(40)
                val startY = requireActivity().dp2px(10)
                configLazy.value.setIncrementShow(
                    binding.contentLayout,
                    binding.rewardButton,
                    startX,
                    startY
                )
            }
        })

        // 关闭
        binding.closeView.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the fragment's state has already been
            // saved.
            LotteryConfig.observeSource { trackCloseEvent(it) }
            setDialogResult(-3)
            dismissAllowingStateLoss()
        }

        // True only when the dialog opens in mode 2; it picks the close label for the action
        // button.
        var isNeedCloseBtn = mode == 2
        AmountController.configFactory().format(amount * 2)
        updateActionButton(isNeedCloseBtn)
        updateAmountText(false)

        // loadModel is called before currentValue is read, the same order the ad success branch
        // uses.
        val controller = AmountController.configFactory()
        controller.loadModel()
        setInfoText(controller.format(controller.currentValue()))

        // 领取
        binding.rewardButton.setOnClickListener {
            // This also matches after a successful ad, because that branch sets mode to 2, so a
            // second click just closes.
            if (2 == mode) {
                // 仅关闭处理
                LotteryConfig.observeSource { trackCloseToastEvent(it) }
                setDialogResult(-3)
                dismissAllowingStateLoss()
            } else {
                // 领取奖励
                EventTracker.trackScreen(StringDecoder.decode(byteArrayOf(), 141))

                val adPlacement = oooOOOo0.oO0o0o00(byteArrayOf(), 229)
                // The branch is chosen by the status enum's ordinal, not by constant names, so
                // reordering that enum changes which branch runs.
                RewardAdLoader.loadRewardAd(adPlacement, childFragmentManager) { status ->
                    when (status.ordinal) {
                        5 -> {
                            // mode changes before the labels update so updateAmountText picks the
                            // mode-2 prefix and hides amountText.
                            mode = 2
                            // For example, amount 0.5 with multiplier 3 adds 1.5 to the
                            // controller's total.
                            val value = amount * multiplier
                            isNeedCloseBtn = true
                            updateActionButton(isNeedCloseBtn)
                            updateAmountText(isNeedCloseBtn)
                            val amountController = AmountController.configFactory()
                            amountController.loadModel()
                            AmountController.configFactory().increment(value)
                            setInfoText(amountController.format(amountController.currentValue()))
                        }
                        7 -> {
                            // The toast is built from baseAppComponent's application context
                            // rather than the fragment's context.
                            val message = getString(R.string.get_award_err)
                            val application = baseAppComponent.application()
                            Toasty.custom(
                                application,
                                message,
                                AppCompatResources.getDrawable(
                                    application,
                                    es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp
                                ),
                                ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                                ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                                Toast.LENGTH_SHORT,
                                true,
                                true
                            ).show()
                        }
                        else -> Unit
                    }
                }
            }
        }

        // Shows an ad in adContainer as soon as setup ends; its status is ignored.
        RewardAdLoader.showAd(
            StringDecoder.decode(byteArrayOf(), 1),
            binding.adContainer, this,
            statusCallback = {}
        )
    }

    override fun onDestroyView() {
        // The countdown is cancelled before super.onDestroyView while binding is still usable, and
        // the reference is cleared so the timer is not kept.
        val closeView = binding.closeView
        closeView.countDownTimer?.cancel()
        closeView.countDownTimer = null
        super.onDestroyView()
    }

    /**
     * Mode 1 sends one event whatever the source. Otherwise Source ordinals 3, 4, 5 and 9 each
     * pick an event, and any other ordinal sends nothing.
     */
    private fun trackCloseEvent(source: Source) {
        if (1 == mode) {
            val event = oooOOOo0.oO0o0o00(byteArrayOf(), 1)
            EventTracker.trackScreen(event)
        } else {
            when (source.ordinal) {
                3 -> {
                    val event = oooOOOo0.oO0o0o00(byteArrayOf(), 253)
                    EventTracker.trackScreen(event)
                }
                4 -> {
                    val event = StringDecoder.decode(byteArrayOf(), 156)
                    EventTracker.trackScreen(event)
                }
                5 -> {
                    val event = oooOOOo0.oO0o0o00(byteArrayOf(), 213)
                    EventTracker.trackScreen(event)
                }
                9 -> {
                    // event name is decoded in place
                    val bytes = byteArrayOf()
                    for (index in 25 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (170 xor bytes[0].toInt()).toByte()
                    EventTracker.trackScreen(String(bytes, Charsets.UTF_8))
                }
            }
        }
    }

    /**
     * Used by the reward button in mode 2. It picks an event by the same four Source ordinals and
     * sends nothing for the rest.
     */
    private fun trackCloseToastEvent(source: Source) {
        when (source.ordinal) {
            3 -> {
                val event = StringDecoder.decode(byteArrayOf(), 26)
                EventTracker.trackScreen(event)
            }
            4 -> {
                val event = StringDecoder.decode(byteArrayOf(), 186)
                EventTracker.trackScreen(event)
            }
            5 -> {
                val event = StringDecoder.decode(byteArrayOf(), 78)
                EventTracker.trackScreen(event)
            }
            9 -> {
                // event name is decoded in place
                val bytes = byteArrayOf()
                for (index in 35 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (232 xor bytes[0].toInt()).toByte()
                EventTracker.trackScreen(String(bytes, Charsets.UTF_8))
            }
        }
    }

    /**
     * Sends the opening event for modes other than 1, by Source ordinal 3, 4, 5 or 9.
     */
    private fun trackOpenCardScreen(source: Source) {
        when (source.ordinal) {
            3 -> {
                val event = StringDecoder.decode(byteArrayOf(), 224)
                EventTracker.trackScreen(event)
            }
            4 -> {
                val event = StringDecoder.decode(byteArrayOf(), 140)
                EventTracker.trackScreen(event)
            }
            5 -> {
                val event = StringDecoder.decode(byteArrayOf(), 227)
                EventTracker.trackScreen(event)
            }
            9 -> {
                // event name is decoded in place
                val bytes = byteArrayOf()
                for (index in 24 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (246 xor bytes[0].toInt()).toByte()
                EventTracker.trackScreen(String(bytes, Charsets.UTF_8))
            }
        }
    }

    /**
     * Shows amount times multiplier in mode 1 and the bare amount otherwise; showValue forces the
     * multiplied value. With amount 0.5 and multiplier 3, opening in mode 2 shows 0.5, and after a
     * successful ad it shows 1.5.
     */
    @SuppressLint("SetTextI18n")
    private fun updateAmountText(showValue: Boolean) {
        val value = if (1 == mode) {
            amount * multiplier
        } else {
            amount
        }
        var valueStr = AmountController.configFactory().format(value)
        if (showValue) {
            valueStr = AmountController.configFactory().format(amount * multiplier)
        }

        binding.amountText.apply {
            // amountText is visible only in mode 1 and shows the raw unmultiplied amount after its
            // prefix.
            visibility = if (1 == mode) View.VISIBLE else View.GONE
            text = "${oooOOOo0.oO0o0o00(byteArrayOf(), 140)}$amount"
        }

        val pre = if (1 == mode) oooOOOo0.oO0o0o00(byteArrayOf(), 158) else oooOOOo0.oO0o0o00(byteArrayOf(), 156)
        val str = "$pre${valueStr}元"
        // A color that fails to parse becomes 0, which skips both spans and leaves the text plain.
        val color = runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), 246)) }.getOrDefault(0)
        val spannable = SpannableString(str)
        // enlarge and tint the amount inside the text
        if (color != 0) {
            // The span covers the first place valueStr appears in the full string, from start up
            // to start plus its length.
            val start = str.indexOf(valueStr)
            if (start >= 0) {
                val end = valueStr.length + start
                // The true argument makes 39 a size in dip, not pixels.
                spannable.setSpan(AbsoluteSizeSpan(39, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.rewardText.text = spannable
    }

    /**
     * With showClose true the button gets the close label and loses its compound drawables.
     * Otherwise it gets the claim label, plus a suffix when SwitchConfig is off, and its drawables
     * are left as they are.
     */
    private fun updateActionButton(showClose: Boolean) {
        if (showClose) {
            binding.actionButton.text = oooOOOo0.oO0o0o00(byteArrayOf(), 13)
            binding.actionButton.setCompoundDrawables(null, null, null, null)
        } else {
            var text = oooOOOo0.oO0o0o00(byteArrayOf(), 220)
            if (!SwitchConfig.isOn()) {
                text += StringDecoder.decode(byteArrayOf(), 101)
            }
            binding.actionButton.text = text
        }
    }

    /**
     * Puts a fixed prefix in front of the formatted total that the callers pass in.
     */
    @SuppressLint("SetTextI18n")
    private fun setInfoText(count: String) {
        binding.infoText.text = "${StringDecoder.decode(byteArrayOf(), 179)}$count"
    }
}
