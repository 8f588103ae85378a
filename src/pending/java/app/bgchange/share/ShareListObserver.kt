package app.bgchange.share

import androidx.lifecycle.Observer
import app.bgchange.module.gallery.R
import app.popup.FolderPopupWindow
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class ShareListObserver<T>(val fragment: GalleryDialogFragment) : Observer<Any?> {

    override fun onChanged(list: Any?) {
        list as List<*>
        fragment.folderPopupWindow = FolderPopupWindow(fragment.requireActivity(), list)
        fragment.folderPopupWindow?.run {
            setAnimationStyle(R.style.imageFolderAnimator)
            adapter.onImageFolderChangeListener = fragment
            listener = fragment
        }
    }
}
