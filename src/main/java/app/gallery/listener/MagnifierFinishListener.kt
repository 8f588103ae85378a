/*
 * Closes the magnifier by finishing its host activity; requireActivity throws if the fragment is
 * not attached.
 */
package app.gallery.listener

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment

class MagnifierFinishListener(private val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        this.fragment.requireActivity().finish()
    }
}
