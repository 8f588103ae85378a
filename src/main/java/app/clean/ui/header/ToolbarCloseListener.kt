/*
 * Closes the toolbar's Activity on click; a toolbar whose context is not an Activity ignores the
 * click.
 */
package app.clean.ui.header

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar

class ToolbarCloseListener(val toolbar: Toolbar) : View.OnClickListener {

    override fun onClick(v: View) {
        if (toolbar.context is Activity) {
            (toolbar.context as Activity).finish()
        }
    }
}
