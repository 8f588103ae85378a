/*
 * On any click, finishes the held context if it is an Activity; any other context leaves the click
 * ignored.
 */
package app.clean.ui.header

import android.app.Activity
import android.content.Context
import android.view.View

class ContextFinishListener(
    host: HeaderContainer,
    val context: Context,
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (context is Activity) {
            context.finish()
        }
    }
}
