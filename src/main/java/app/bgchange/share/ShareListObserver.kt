/*
 * On each emitted list, replaces the gallery fragment's popupWindow with a new FolderPopupWindow
 * built from that list, sets its animation style and registers the fragment as both the adapter's
 * listener and the popup's listener.
 */
package app.bgchange.share

import androidx.lifecycle.Observer
import app.bgchange.module.gallery.R
import app.popup.FolderPopupWindow
import app.network.request2.Payload
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class ShareListObserver<T>(val fragment: GalleryDialogFragment) : Observer<Any?> {

    override fun onChanged(list: Any?) {
        // A non-List value throws here. Wrong element types surface only later, when items are
        // read.
        @Suppress("UNCHECKED_CAST") list as List<Payload>
        fragment.popupWindow = FolderPopupWindow(fragment.requireActivity(), list)
        fragment.popupWindow?.run {
            setAnimationStyle(R.style.imageFolderAnimator)
            adapter.listener = fragment
            listener = fragment
        }
    }
}
