/*
 * Shows a title and a gold amount in one text color and animates the amount when it grows.
 * setGoldNum reads the running total from AmountController and animates the text from that total
 * to the new one. It then adds the value to the shared total.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.core.log.Log2 as Logger
import com.mc.cpyr.lib_common.R
import app.animation.animator.ValueAnimatorTween
import app.counter.state.AmountController
import ui.ext.text.color.applyTextColor

/**
 * 我的收益金币控件
 * 可设置标题与收益值，对收益进行赋值后，会自动有数字加载动画
 */
class MySelfGoldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var myselfTitle: AppCompatTextView
    lateinit var myselfGold: AppCompatTextView
    var color = 0

    private val log get() = Logger.getLogger(
        MySelfGoldView::class.java.simpleName
    )

    init {
        val view = View.inflate(context, R.layout.libcommon_view_myself_gold, this)
        myselfTitle = view.findViewById(R.id.myself_tv)
        myselfGold = view.findViewById(R.id.myself_gold_tv)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView)
        // Color falls back to 0 when tv_color is not set, and is applied to both texts.
        color = typedArray
            .getColor(R.styleable.MySelfGoldView_tv_color, 0)
        typedArray.recycle()
        applyTextColor(myselfTitle, color)
        applyTextColor(myselfGold, color)
    }

    fun setGoldNum(value: Float) {
        // Only a view in a tree with a lifecycle owner gets the animation; otherwise the text is
        // left unchanged but the total still grows.
        val host = findViewTreeLifecycleOwner()
        if (host != null) {
            // The tween's state is observed with the owner, and only events carrying a value
            // overwrite the gold text.
            val animator = ValueAnimatorTween(host) { state ->
                state.observe(host) { event -> if (event?.hasValue == true) myselfGold.text = event.value }
            }
            // Read before the increment below, so the animation starts from the old total: a total
            // of 50 plus 10 animates from 50 to 60.
            val oldValue: Float =
                AmountController.ensureModel().getValue()

            animator.animate(myselfGold, 1000L, oldValue, oldValue + value)
        }
        // Runs whether or not an animation started, so the shared total changes on each call.
        AmountController.ensureModel().increment(value)
    }
}
