/*
 * Displays messages as a flipping marquee built on ViewFlipper, with TextView children styled from
 * XML attributes. The two-argument constructor reads the MarqueeViewStyle attributes into the
 * fields, picks an in/out animation pair and sets the flip interval. getOrCreateTextView turns one
 * message into a styled TextView, reusing a child when one exists, and tags it with itemIndex.
 * position reads that tag back from the current child for click callbacks. start hands this view
 * and an animation pair to MarqueeStartRunnable and runs it at once.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper
import app.ui.marquee.MarqueeStartRunnable

import java.util.ArrayList

import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.ui.marquee.AudioVolumeLambda

import lib.res.font.compat.FontResources

class MarqueeView<T> : ViewFlipper {

    /**
     * 可单独设置的属性:
     *
     * @interval 滚动的间隔
     * @animDuration 动画时长
     * @singleLine 是否单行显示
     * @textSize
     * @textColor
     * @font 字体
     *
     * @GRAVITY 对齐方式
     * @DIRECTION 动画方向
     */
    private var interval = 3000
    var animDuration = 1000
    var textSize = 14 // sp
    var textColor = -0x1000000
    var gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
    var typeface: Typeface? = null
    var inAnimRes = 0
        private set
    var outAnimRes = 0
        private set
    var flag = false
    var messages: List<T> = ArrayList()
    var itemIndex = 0
    /**
     * True only when the XML sets mvAnimDuration, so code can tell a styled duration from the 1000
     * default.
     */
    var animDurationSet = false //is animDuration set
    private var singleLine = false

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        // init properties by user
        inAnimRes = R.anim.libcommon_anim_bottom_in
        outAnimRes = R.anim.libcommon_anim_top_out
        var a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, 0, 0)
        interval = a.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval)
        animDurationSet = a.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration)
        animDuration = a.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration)
        singleLine = a.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false)
        if (a.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            textSize = a.getDimension(
                R.styleable.MarqueeViewStyle_mvTextSize,
                textSize.toFloat()
            ).toInt()
            // getDimension returns pixels, so dividing by density gives an sp-like number that
            // later becomes the TextView size in sp. For example, 42px at density 3.0 gives 14;
            // fractions are dropped by the integer conversions.
            textSize = (textSize / context.resources.displayMetrics.density).toInt()
        }
        textColor = a.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor)
        val resId = a.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0)
        if (resId != 0) typeface = FontResources.getFont(context, resId)
        val g = a.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)
        // 0 maps to left, 1 to centre and 2 to right; any other value keeps the left-aligned
        // default set above.
        when (g) {
            0 -> gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            1 -> gravity = Gravity.CENTER
            2 -> gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
        if (a.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            // The initializer of direction has already run before this constructor body, so 0 is
            // the fallback here.
            direction = a.getInt(R.styleable.MarqueeViewStyle_mvDirection, direction)
            when (direction) {
                0 -> {
                    inAnimRes = R.anim.libcommon_anim_bottom_in
                    outAnimRes = R.anim.libcommon_anim_top_out
                }
                1 -> {
                    inAnimRes = R.anim.libcommon_anim_top_in
                    outAnimRes = R.anim.libcommon_anim_bottom_out
                }
                2 -> {
                    inAnimRes = R.anim.libcommon_anim_right_in
                    outAnimRes = R.anim.libcommon_anim_left_out
                }
                3 -> {
                    inAnimRes = R.anim.libcommon_anim_left_in
                    outAnimRes = R.anim.libcommon_anim_right_out
                }
            }
        }
        a.recycle()
        // set flipping interval time
        setFlipInterval(interval)
    }

    var direction = 0

    /**
     * 获得ViewFlipper子项当前位置
     *
     * @return 位置(从0开始)
     */
    val position: Int
        get() {
            // This relies on the tag that getOrCreateTextView stores, which is the itemIndex in
            // effect when that view was filled.
            return currentView.tag as Int
        }

    /**
     * 点击监听器
     */
    interface ItemClickListener {
        fun onItemClick(position: Int, textView: TextView?)
    }

    private var onItemClickListener: ItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: ItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * 复用下一个子TextView，没有则新建，并设置消息内容
     */
    fun getOrCreateTextView(msg: T): TextView {
        // Targets the child after the displayed one, wrapping within three slots: with
        // displayedChild 2 it looks at child 0. getChildAt returns null when no child exists at
        // that index, and a new view is then built.
        var textView = getChildAt((displayedChild + 1) % 3) as TextView?
        if (textView == null) {
            textView = TextView(context).apply {
                // The marquee gravity is always combined with vertical centering.
                gravity = this@MarqueeView.gravity or Gravity.CENTER_VERTICAL
                setTextColor(this@MarqueeView.textColor)
                this.textSize = this@MarqueeView.textSize.toFloat()
                includeFontPadding = true
                this.isSingleLine = singleLine
                // 设置单行时，结尾 ...
                if (this@MarqueeView.singleLine) {
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
                // 设置自定义字体
                if (this@MarqueeView.typeface != null) this.typeface =
                    this@MarqueeView.typeface
                // Reports position at click time, which is the tag of whichever child is currently
                // shown.
                setOnClickListener { v ->
                    if (onItemClickListener != null) onItemClickListener!!.onItemClick(
                        position,
                        v as TextView
                    )
                }
            }
        }
        // CharSequence messages are shown as they are, AudioVolumeLambda messages through text(),
        // and any other type as empty text.
        textView.text = when (msg) {
            is CharSequence -> {
                msg
            }
            is AudioVolumeLambda -> {
                msg.text()
            }
            else -> {
                ""
            }
        }
        textView.tag = itemIndex
        // The new or reused view is returned without being added to the flipper here.
        return textView
    }

    /** Shows [messages] one after another, each flipped in with [inAnimResId] and out with [outAnimResId]. */
    fun start(inAnimResId: Int, outAnimResId: Int) {
        // run() is called directly, so the runnable executes on the calling thread instead of
        // being posted.
        MarqueeStartRunnable(this, inAnimResId, outAnimResId).run()
    }

    companion object {
        const val initialValue = 0
    }

}
