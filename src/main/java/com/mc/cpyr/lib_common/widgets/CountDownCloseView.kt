/*
 * Shows a countdown of countDownTime seconds, then swaps the number for a close icon and enables
 * the view. The timer is built and started in init, right after the count_down_time attribute is
 * read. Changing countDownTime afterwards does not affect the running timer.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.log.Log2 as Logger
import com.mc.cpyr.lib_common.R
import support.text.StringDecoder

/**
 * 倒计时关闭View
 */
class CountDownCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var countDownTime = 3
    lateinit var timeText: AppCompatTextView
    lateinit var closeIcon: AppCompatImageView
    var countDownTimer: CountDownTimer? = null

    private val log get() = Logger.getLogger(
        StringDecoder.decode(
            byteArrayOf(),
            246
        )
    )

    init {
        val view = View.inflate(context, R.layout.libcommmon_view_count_down_close, this)
        timeText = view.findViewById(R.id.withdrawViewCloseTimeTv)
        closeIcon = view.findViewById(R.id.withdrawViewCloseIv)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownCloseView)
        // The attribute defaults to 3 seconds when absent.
        countDownTime = typedArray.getInteger(R.styleable.CountDownCloseView_count_down_time, 3)
        typedArray.recycle()
        // Stays disabled until onFinish re-enables it.
        isEnabled = false
        // 倒计时结束后才允许关闭
        countDownTimer = object : CountDownTimer(countDownTime * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Adds 1 so the shown seconds round up: with 3 s, ticks near 2999, 1999 and 999 ms
                // show 3, 2 and 1.
                timeText.text = "${millisUntilFinished / 1000 + 1}"
            }

            override fun onFinish() {
                timeText.visibility = View.GONE
                closeIcon.visibility = View.VISIBLE
                isEnabled = true
            }
        }.apply { start() }
    }
}
