package app.junk.viewmodel

import android.view.View
import androidx.lifecycle.Observer

/** The junk page's header hint shows once the scene's ad is loaded; the header hides when the hint goes away. */
class LayoutReadyListener(val fragment: JunkFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.getBinding().headerLayout.hintText.visibility = View.VISIBLE
        } else if (fragment.getBinding().headerLayout.hintText.visibility == View.VISIBLE) {
            fragment.getBinding().headerLayout.root.visibility = View.INVISIBLE
        }
    }
}
