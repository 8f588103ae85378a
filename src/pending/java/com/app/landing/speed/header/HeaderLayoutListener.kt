/*
 * Swaps the fragment's header view once: on the first layout change the listener removes itself,
 * returns the current header view to headerViewPool and stores a freshly obtained one.
 */
package com.app.landing.speed.header

import android.view.View
import app.base.core.AppComponentHolder
import com.common.text.helper.TextHelper

class HeaderLayoutListener(val fragment: LandingHeaderReportFragment) :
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
        v.removeOnLayoutChangeListener(this)
        fragment.headerViewPool.recycle(fragment.headerView)
        fragment.headerView = fragment.headerViewPool.obtain(
            fragment.binding.headerLayout,
            fragment.binding.contentLayout,
            20,
            (TextHelper.displayMetrics(
                byteArrayOf(),
                6,
                AppComponentHolder.baseAppComponent.application().resources
            ).density * -30f + 0.5f).toInt(),
            100f
        )
    }

}
