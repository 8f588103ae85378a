/*
 * Rebuilds a cleanup header's animated view once its view has been laid out. The old view is
 * dropped through the helper, and a new one is created over the header layout and text with
 * offsets converted from dp.
 */
package app.clean.header.listener

import android.view.View
import app.ui.util.DensityUtil
import app.ui.databinding.CleanHeaderViews

/**
 * 布局监听获取AnimatedView
 */
internal class LayoutChangeListener(val header: CleanupCardView) : View.OnLayoutChangeListener {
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
        // Detaching first keeps later layout passes from rebuilding the animated view again.
        v.removeOnLayoutChangeListener(this)
        header.animatedViewHelper.removeAnimatedView(header.animatedView)
        header.animatedView = header.animatedViewHelper.createAnimatedView(
            (header.binding as CleanHeaderViews).headerLayout,
            (header.binding as CleanHeaderViews).headerText,
            DensityUtil.dpToPx(-50f), 0, DensityUtil.dpToPx(40f)
        )
    }
}
