/*
 * Click listener that finishes the given gallery activity on any click.
 */
package app.gallery.cleanup

import android.view.View
import screens.gallery.main.GalleryView

class FinishClickListener(private val activity: GalleryView) : View.OnClickListener {
    override fun onClick(view: View) = activity.finish()
}
