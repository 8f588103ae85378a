/*
 * Turns RecyclerView child attach and detach events into calls on the layout manager's
 * pageSelectedListener. An attach that leaves exactly one child reports idle. A detach reports a
 * selection with the detached view's page offset.
 */
package wallpaper.pager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager

class PagerScrollListener constructor(private val layoutManager: ViewPagerLayoutManager?) : RecyclerView.OnChildAttachStateChangeListener {

	override fun onChildViewAttachedToWindow(view: View) {
		val pageSelectedListener = layoutManager!!.pageSelectedListener
		if (pageSelectedListener != null && layoutManager.childCount == 1) {
			layoutManager.pageSelectedListener!!.onPageIdle()
		}
	}

	override fun onChildViewDetachedFromWindow(view: View) {
		// A scrollDelta of zero counts as forward, so isNext is true.
		if (layoutManager!!.scrollDelta >= 0) {
			if (layoutManager.pageSelectedListener != null) layoutManager.pageSelectedListener!!.onPageSelected(true, layoutManager.getPageOffset(view))
		} else if (layoutManager.pageSelectedListener != null) {
			layoutManager.pageSelectedListener!!.onPageSelected(false, layoutManager.getPageOffset(view))
		}
	}

}
