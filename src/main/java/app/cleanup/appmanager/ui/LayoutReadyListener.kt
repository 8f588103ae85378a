/*
 * Finishes the app manager screen on a click, whichever view the listener is set on.
 */
package app.cleanup.appmanager.ui

import android.view.View
import app.manager.AppManagerFragment

/** The toolbar's back button. */
class LayoutReadyListener(private val activity: AppManagerFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
