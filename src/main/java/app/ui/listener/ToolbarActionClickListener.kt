/*
 * Forwards any click to the toolbar listener's onWalletClick; nothing happens while the toolbar
 * has no listener.
 */
package app.ui.listener

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

/**
 * Toolbar action button click listener
 */
class ToolbarActionClickListener(
    private val toolbar: CommonHeaderToolbar
) : View.OnClickListener {

    override fun onClick(v: View) {
        toolbar.toolbarListener?.onWalletClick()
    }
}
