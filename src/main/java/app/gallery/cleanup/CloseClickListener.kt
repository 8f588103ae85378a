/*
 * Closes the preview screen by finishing its activity whenever the attached view is clicked.
 */
package app.gallery.cleanup

import android.view.View
import i.gallery.preview.PreviewActivity

internal class CloseClickListener(private val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
