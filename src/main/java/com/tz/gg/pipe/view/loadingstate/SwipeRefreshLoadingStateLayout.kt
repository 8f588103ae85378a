/*
 * A swipe-to-refresh container that also carries an empty-state view and an error-state view, each
 * inflated from a styleable layout and given an optional icon and text. Clicks on either state
 * view are routed to onReloadingListener. Measuring and layout fit each of those views inside the
 * padding and center it horizontally at the top. Each setRefreshing call, except during
 * instance-state restoration, passes both views to AnimatorFactory.reset through updateStateViews.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.link.router.R
import lib.view.anim.AnimatorFactory
import z.hol.loadingstate.LoadingStateLayout

/**
 * Both state views come from XML attributes read in init, so the Context and AttributeSet
 * constructor is the only one.
 */
class SwipeRefreshLoadingStateLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    lateinit var emptyView: StateHolder
    lateinit var errorView: StateHolder

    /**
     * When this is null, clicks on the state views do nothing.
     */
    var onReloadingListener: LoadingStateLayout.OnReloadingListener? = null

    /**
     * While true, setRefreshing skips updateStateViews. onRestoreInstanceState sets it around the
     * superclass restore.
     */
    private var restoringState: Boolean = false

    /**
     * The clicked view is compared by identity with each holder's root, so a click on the empty
     * view calls onEmptyReloading and a click on the error view calls onErrorReloading.
     */
    private val reloadClickListener = View.OnClickListener { v ->
        when {
            v == emptyView.rootView -> {
                onReloadingListener?.onEmptyReloading()
            }
            v == errorView.rootView -> {
                onReloadingListener?.onErrorReloading()
            }
        }
    }

    init {
        // The default style attribute loadingStateStyle lets a theme supply these values when the
        // XML sets none.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRefreshLoadingStateLayout, R.attr.loadingStateStyle, 0)
        val defaultResource = R.layout.sls__layout_state_view
        val emptyResource = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout, defaultResource)
        val errorResource = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout, defaultResource)
        val inflater = LayoutInflater.from(context)
        // Both fall back to the same default layout, but each inflate call creates its own
        // instance. With attachToRoot false, the layout params come from this class's
        // generateLayoutParams.
        val emptyRoot = inflater.inflate(emptyResource, this, false)
        emptyView = StateHolder(emptyRoot)
        val errorRoot = inflater.inflate(errorResource, this, false)
        errorView = StateHolder(errorRoot)
        emptyView.rootView.setOnClickListener(reloadClickListener)
        errorView.rootView.setOnClickListener(reloadClickListener)

        // A resource id of 0 means the attribute is absent, so the layout's own icon is kept.
        a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0).takeIf { it != 0 }?.run {
            emptyView.iconView?.setImageResource(this)
        }
        // Null or empty text leaves the inflated layout's text in place.
        a.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText).takeIf { it?.isNotEmpty() ?: false }?.run {
            emptyView.textView?.text = this
        }
        a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0).takeIf { it != 0 }?.run {
            errorView.iconView?.setImageResource(this)
        }
        a.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText).takeIf { it?.isNotEmpty() ?: false }?.run {
            errorView.textView?.text = this
        }
        // The TypedArray must be recycled after reading and not used again.
        a.recycle()

        // Saving is turned off for this view and for saving driven by its parent.
        setSaveEnabled(false)
        setSaveFromParentEnabled(false)
        updateStateViews()
    }

    override fun checkLayoutParams(lp: ViewGroup.LayoutParams?): Boolean {
        // Only StateLayoutParams pass. Any other params go through generateLayoutParams(p) below.
        return lp != null && lp is StateLayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return StateLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return StateLayoutParams(context, attrs)
    }

    // State views are centered horizontally and placed at the top padding.
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = measuredWidth
        val height = measuredHeight
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Other children keep the position the superclass gave them.
            if (child == emptyView.rootView || child == errorView.rootView) {
                val lp = child.layoutParams as StateLayoutParams
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                var cl = 0
                // Example: a width of 1080 and a child width of 400 give cr = 680 and cl = 340, so
                // the child starts at leftMargin + 340. A child at least as wide as this view
                // starts at leftMargin. rightMargin and horizontal padding are not used.
                val cr = width - childWidth
                if (cr > cl) {
                    cl += cr / 2
                } else {
                    cl = 0
                }
                child.layout(lp.leftMargin + cl, paddingTop + lp.topMargin, cl + lp.leftMargin + childWidth, paddingTop + lp.topMargin + childHeight)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child == emptyView.rootView || child == errorView.rootView) {
                val lp = child.layoutParams
                // MATCH_PARENT is measured at exactly the padded size. Any other value, including
                // a fixed size, is capped at that size.
                val widthSpec: Int = when {
                    lp.width == ViewGroup.LayoutParams.MATCH_PARENT -> {
                        View.MeasureSpec.EXACTLY
                    }
                    else -> {
                        View.MeasureSpec.AT_MOST
                    }
                }
                val heightSpec: Int = when {
                    lp.height == ViewGroup.LayoutParams.MATCH_PARENT -> {
                        View.MeasureSpec.EXACTLY
                    }
                    else -> {
                        View.MeasureSpec.AT_MOST
                    }
                }
                child.measure(
                    View.MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, widthSpec),
                    View.MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, heightSpec))
            }
        }
    }

    // Keeps the current refreshing state across restoration without updating the state views.
    override fun onRestoreInstanceState(state: Parcelable?) {
        restoringState = true
        // The current value is read before super runs, so the restored state cannot override it.
        val refresh = isRefreshing
        super.onRestoreInstanceState(state)
        setRefreshing(refresh)
        restoringState = false
    }

    fun updateStateViews() {
        AnimatorFactory.reset(emptyView.rootView)
        AnimatorFactory.reset(errorView.rootView)
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!restoringState) {
            updateStateViews()
        }
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return when {
            checkLayoutParams(p) -> {
                p
            }
            else -> {
                // The MarginLayoutParams copy constructor keeps the width and height, and the
                // margins start at zero.
                StateLayoutParams(p)
            }
        }
    }

    class StateLayoutParams : ViewGroup.MarginLayoutParams {
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }

    class StateHolder(val rootView: View) {
        /**
         * Both lookups use framework ids (text1 and icon). Either one is null if the inflated
         * layout lacks that id, which is why init uses safe calls.
         */
        var textView: TextView?
        var iconView: ImageView?

        init {
            textView = rootView.findViewById(android.R.id.text1)
            iconView = rootView.findViewById(android.R.id.icon)
        }
    }
}
