/*
 * Ends the gallery activity whenever the attached view is clicked.
 */
package app.gallery.listener

import android.view.View
import launcher.ui.gallery.GalleryActivity

class CloseClickListener(val activity: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
