/*
 * Passes any click on its view to the toolbar listener's onBackClick, and does nothing when no
 * listener is set.
 */
package app.ui.listener

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

/**
 * Toolbar secondary action click listener
 */
class ToolbarSecondaryClickListener(
    private val toolbar: CommonHeaderToolbar
) : View.OnClickListener {

    override fun onClick(v: View) {
        toolbar.toolbarListener?.onBackClick()
    }
}
