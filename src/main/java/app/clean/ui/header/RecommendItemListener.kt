/*
 * Item click handler that asks the clicked SceneGuideBase to show itself, if needed, using the
 * container's context.
 */
package app.clean.ui.header

import android.view.View
import app.ui.base.BaseRecyclerAdapter
import com.vellafen.module.viewContainer.RecommendViewContainer
import scenes.guide.ui.dialog.SceneGuideBase

class RecommendItemListener(val container: RecommendViewContainer) :
        BaseRecyclerAdapter.OnItemClickListener<SceneGuideBase?> {

    override fun onItemClick(v: View, position: Int, info: SceneGuideBase?) {
        // A null item makes the !! operator throw a NullPointerException.
        info!!.showIfNeeded(container.context)
    }
}
