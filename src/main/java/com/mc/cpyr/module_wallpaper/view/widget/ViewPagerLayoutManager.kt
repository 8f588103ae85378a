/*
 * A LinearLayoutManager that uses a PagerSnapHelper so its RecyclerView settles on one item at a
 * time, like a pager. When it is attached, it wires up the snap helper and a PagerScrollListener
 * that is given this manager. When scrolling goes idle, it finds the snapped view and reports that
 * view's adapter position to pageSelectedListener, together with whether it is the last item.
 * scrollDelta keeps the most recent requested scroll step so other code can read which way the
 * list last moved.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import wallpaper.pager.PagerCallback
import wallpaper.pager.PagerScrollListener
import androidx.recyclerview.widget.PagerSnapHelper as AppContainer

class ViewPagerLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var snapHelper = AppContainer()
    var pageSelectedListener: PagerCallback? = null

    var scrollDelta = 0

    private var recyclerView: RecyclerView? = null

    /**
     * The listener is only registered once onAttachedToWindow runs.
     */
    private val childAttachListener: RecyclerView.OnChildAttachStateChangeListener = PagerScrollListener(this)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                val view = snapHelper.findSnapView(this)
                view?.let {
                    val position: Int = getPosition(it)
                }
            }

            RecyclerView.SCROLL_STATE_SETTLING -> {
                val view = snapHelper.findSnapView(this)
                view?.let {
                    val position: Int = getPosition(it)
                }
            }

            // Only the idle state reports a page, so a fling is reported once, after it has
            // finished snapping.
            RecyclerView.SCROLL_STATE_IDLE -> {
                val view = snapHelper.findSnapView(this)
                view?.let {
                    val position: Int = getPosition(it)
                    // The report is sent only in vertical orientation. With itemCount 10 and a
                    // snapped position of 9, the second argument is true.
                    if (pageSelectedListener != null && orientation == RecyclerView.VERTICAL) {
                        pageSelectedListener?.onPageScrolled(
                            position,
                            position == itemCount - 1
                        )
                    }
                }
            }
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // The delta is recorded before the orientation check, so it is stored even when vertical
        // scrolling is refused.
        scrollDelta = dy
        // In horizontal mode this consumes 0 px, so vertical scrolling is blocked.
        return if (orientation == HORIZONTAL) {
            0
        } else super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(
        dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State
    ): Int {
        scrollDelta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        // The snap helper is attached here, so snapping only starts once the RecyclerView is in a
        // window.
        snapHelper.attachToRecyclerView(view)
        recyclerView = view
        view.addOnChildAttachStateChangeListener(childAttachListener)
    }

    /** The adapter position of a page's view. */
    fun getPageOffset(view: android.view.View): Int = getPosition(view)
}
