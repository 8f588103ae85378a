/*
 * A floating money badge that inflates its layout into itself, bobs up and down without end, and
 * hands its clicks to SuspenseMoneyClickListener. The background image's drawable is exposed
 * through DrawableProvider. setCountDownGroup builds the countdown text and colours the number
 * inside it.
 */
package com.mc.cpyr.lib_common.widgets.suspense

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.mc.cpyr.lib_common.R
import app.lottery.animation.SharedElementAnimator.DrawableProvider
import app.util.text.TextHelpers as SpanUtils
import app.ui.suspense.SuspenseMoneyClickListener

class SuspenseMoneyView(context: Context) : ConstraintLayout(context, null, 0), DrawableProvider {
    private var moneyBg: AppCompatImageView
    private var countDownTv: AppCompatTextView

    var money: String = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 188)
    var listener: MoneyClickListener? = null

    var positionTag = ""
    var translationYAnim: ObjectAnimator? = null

    init {
        // With this view passed as root, inflate attaches the layout here and returns this view,
        // so the animator below moves the whole badge.
        val view = View.inflate(context, R.layout.libcommon_view_cornucopia_suspense_money, this)
        moneyBg = view.findViewById(R.id.viewMoneyBg)
        val moneyTv = view.findViewById<AppCompatTextView>(R.id.viewMoneyTv)
        val moneyCountDown = view.findViewById<Group>(R.id.viewMoneyCountDownGroup)
        countDownTv = view.findViewById(R.id.viewMoneyCountDownTv)

        // 上下移动动画
        translationYAnim = ObjectAnimator.ofFloat(
            view,
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 152),
            -8f, 8f, -8f
        ).apply {
            // The keyframes -8, 8, -8 begin and end at the same offset, so RESTART loops with no
            // jump, one full cycle every 1500 ms.
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator()
            // A random delay from 0 to 1000 ms inclusive keeps several badges from bobbing in
            // step. It applies only to the first start, not to each repeat.
            startDelay = (0L.rangeTo(1000L)).random()
        }
        translationYAnim?.start()

        setOnClickListener(
            SuspenseMoneyClickListener(
                this
            )
        )
    }

    interface MoneyClickListener {
        fun onMoneyClick(view: View, money: String, positionTag: String, isSuspense: Boolean)
    }

    /**
     * Read from the background image on every access, so it reflects whatever drawable the layout
     * currently holds.
     */
    override val drawable: Drawable
        get() = moneyBg.drawable

    fun setCountDownGroup(time: Int) {
        // For time = 5 the text is the prefix followed by "5". The number is then coloured where
        // it first appears in the whole string.
        val textStr = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 0) + time + ""
        val color = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 23)

        val countDownTime = time.toString()
        val spanStrArr = arrayOf(countDownTime)
        // parseColor throws IllegalArgumentException if the colour string is not a format it
        // accepts.
        val parseColor = Color.parseColor(color)
        val spannable = SpannableString(textStr)
        // Colour each highlighted part of the text; stops at the first part that is not found
        if (parseColor != 0) {
            for (spanStr in spanStrArr) {
                val start = textStr.indexOf(spanStr)
                if (start < 0) {
                    break
                }
                SpanUtils.setColorSpan(
                    parseColor,
                    spannable,
                    start,
                    spanStr.length + start,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        countDownTv.text = spannable
    }
}
