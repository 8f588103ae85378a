package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import wallpaper.pager.PagerCallback
import wallpaper.pager.PagerScrollListener
import support.recycler.snap.AppContainer

class ViewPagerLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var snapHelper = AppContainer()
    var pageSelectedListener: PagerCallback? = null

    private var scrollDelta = 0

    private var recyclerView: RecyclerView? = null

    private val childAttachListener: RecyclerView.OnChildAttachStateChangeListener = PagerScrollListener(this)

    override fun o000O0oO(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.o000O0oO(recycler, state)
    }

    override fun o0OOooOO(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                val view = snapHelper.findSnapView(this)
                view?.let {
                    val position: Int = ooOo0o0O(it)
                }
            }

            RecyclerView.SCROLL_STATE_SETTLING -> {
                val view = snapHelper.findSnapView(this)
                view?.let {
                    val position: Int = ooOo0o0O(it)
                }
            }

            RecyclerView.SCROLL_STATE_IDLE -> {
                val view = snapHelper.findSnapView(this)
                view?.let {
                    val position: Int = ooOo0o0O(it)
                    if (pageSelectedListener != null && o00oooo() == RecyclerView.VERTICAL) {
                        pageSelectedListener?.onPageScrolled(
                            position,
                            position == o0Oo0O0O() - 1
                        )
                    }
                }
            }
        }
    }

    override fun o0o0000o(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        scrollDelta = dy
        return if (o000OoOO == HORIZONTAL) {
            0
        } else ooO00O0O(dy, recycler, state)
    }

    override fun oOoO0ooo(
        dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State
    ): Int {
        scrollDelta = dx
        return super.oOoO0ooo(dx, recycler, state)
    }

    override fun ooOOOOo0(view: RecyclerView) {
        snapHelper.attachToRecyclerView(view)
        recyclerView = view
        view.addOnChildAttachStateChangeListener(childAttachListener)
    }
}
