/*
 * A NestedScrollView that decides whether it or its nested children take vertical scrolling, by
 * comparing its last scroll offset with the measured height of its first grandchild. onMeasure
 * records that height and onScrollChanged records the offset, and shouldHandleScroll compares the
 * two against a 200-pixel threshold. Touch interception, touch handling and nested-scroll start
 * all consult that check, and in DEFAULT mode unconsumed nested scroll distance is taken by this
 * view. contentHeight is zero until the first measure pass.
 */
package com.vellafen.sceneslib.widget

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import app.ui.draw.SizeCallback
import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder
import strings.codec.StringCodec

class CoverScrollView(context: Context) : NestedScrollView(context, null, 0) {

    /**
     * Last vertical offset seen by onScrollChanged, read by shouldHandleScroll.
     */
    private var lastScrollY = 0

    private var contentHeight: Int = 0

    private var scrollListener: SizeCallback? = null

    private var scrollMode = ScrollMode.DEFAULT

    /**
     * A Float, so the comparison in shouldHandleScroll is done in floating point.
     */
    private val scrollThreshold = 200.0f

    // Below the threshold the mode is reset to DEFAULT; otherwise only DEFAULT mode handles scrolling.
    fun shouldHandleScroll(): Boolean {
        // Example: with contentHeight 1000 the cutoff is 800, so lastScrollY 850 returns whether
        // the mode is DEFAULT, while 700 resets the mode and returns true.
        return if (lastScrollY >= contentHeight - scrollThreshold) {
            scrollMode == ScrollMode.DEFAULT
        } else {
            scrollMode = ScrollMode.DEFAULT
            true
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        val builder = StringBuilder()
        builder.append(ByteStringDecoder.decode(byteArrayOf(), 249))
        builder.append(scrollMode)
        builder.append(ByteStringDecoder.decode(byteArrayOf(), 185))
        builder.append(target)
        StringBuilderDecoder.appendDecodedInt(byteArrayOf(), 255, builder, dyConsumed)
        StringBuilderDecoder.appendDecodedValue(byteArrayOf(), 177, builder, dyUnconsumed)
        Log.d(
            TAG,
            builder.append(StringCodec.decode(byteArrayOf(), 211)).append(type).toString()
        )
        // Marks all of dyUnconsumed as consumed before scrolling by the leftover, so the
        // nested-scroll caller treats that distance as used.
        if (scrollMode == ScrollMode.DEFAULT) {
            consumed[1] = dyUnconsumed
            scrollBy(dxUnconsumed, dyUnconsumed)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        Log.d(
            TAG,
            StringCodec.decode(byteArrayOf(), 70) + ev?.y +
                ByteStringDecoder.decode(byteArrayOf(), 73) + contentHeight +
                StringCodec.decode(byteArrayOf(), 174) + scrollY
        )
        // Example: contentHeight 1000 and scrollY 300 give 700, so a touch with y below 700 lands
        // on the still-visible content region.
        val viewScrollY = contentHeight - scrollY
        val y = ev!!.y
        if (viewScrollY > 0 && y < viewScrollY) {
            return if (shouldHandleScroll()) {
                super.onInterceptTouchEvent(ev)
            } else
                true
        }
        // Touches past the visible content, or after it has scrolled fully away, are intercepted
        // only in DEFAULT mode.
        return scrollMode == ScrollMode.DEFAULT
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Requires the first child to be a ViewGroup that holds at least one child.
        val container = getChildAt(0) as ViewGroup
        val content = container.getChildAt(0)
        contentHeight = content.measuredHeight
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val builder = StringBuilder()
        StringBuilderDecoder.appendDecodedValue(byteArrayOf(), 65, builder, l)
        Log.d(TAG, builder.append(StringCodec.decode(byteArrayOf(), 72)).append(t).toString())
        // The listener gets the new offsets before lastScrollY is updated.
        scrollListener?.onSizeChanged(l, t)
        lastScrollY = t
        ScrollMode.DEFAULT
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // Only a purely horizontal axis is refused here.
        if (axes == ViewCompat.SCROLL_AXIS_HORIZONTAL) {
            return false
        }
        if (shouldHandleScroll().not()) {
            return false
        }
        // The parent's answer is only logged; acceptance is decided by the two checks above.
        Log.d(
            TAG,
            StringCodec.decode(byteArrayOf(), 218) + super.onStartNestedScroll(child, target, axes)
        )
        return true
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // When the check fails, super is never called and the event is reported as unhandled.
        return shouldHandleScroll() && super.onTouchEvent(ev)
    }

    /**
     * Replaces any previously set listener.
     */
    fun setOnScrollEventListener(listener: SizeCallback) {
        scrollListener = listener
    }


    companion object {
        /**
         * javaClass here is the companion object's class, so the tag ends in "$Companion".
         */
        val TAG: String = javaClass.name
    }
}
