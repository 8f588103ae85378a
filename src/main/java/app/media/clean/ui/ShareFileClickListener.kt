/*
 * Shares the one selected cleanup item through the Android app chooser. The item comes from the
 * SelectionStore singleton: an empty selection does nothing, and more than one item posts a toast
 * and stops. An item with a content URI is sent as it is. Otherwise its description is read as a
 * file path and, if that file exists, turned into a URI. Both branches save the fragment model's
 * type to TypeStore before the chooser opens.
 */
package app.media.clean.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.strings.ByteStringDecoder
import app.base.core.AppComponentHolder
import app.media.clean.ui.CleanupPageFragment.Companion.modelOf
import app.selection.store.SelectionStore
import app.ui.tabs2.TypeStore
import app.toast.ToastUtil
import java.io.File
import androidx.core.content.FileProvider
import support.text.StringDecoder

class ShareFileClickListener(private val fragment: CleanupPageFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val selectedItems = SelectionStore.getInstance().selectedItems
        if (selectedItems.isEmpty()) return
        if (selectedItems.size > 1) {
            ToastUtil.postToast(ByteStringDecoder.decode(byteArrayOf(), 61))
            return
        }

        val item = selectedItems[0]
        // A content URI wins over the path branch, so the description is read only when the URI is
        // null.
        if (item.contentUri != null) {
            TypeStore.saveTypeKey(modelOf(fragment).type)
            val context = fragment.requireActivity()
            val uri = item.contentUri
            val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 185)).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), 164), uri)
                type = ByteStringDecoder.decode(byteArrayOf(), 83)
            }
            context.startActivity(Intent.createChooser(intent, ByteStringDecoder.decode(byteArrayOf(), 52)))
        } else {
            TypeStore.saveTypeKey(modelOf(fragment).type)
            val context = fragment.requireActivity()
            // The description holds a filesystem path here, not display text.
            val path = item.description
            val file = File(path)
            // If the file is missing, nothing is shown and no chooser opens.
            if (file.exists()) {
                val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 16))
                // From API 24 on, plain file URIs can't be shared; go through the file provider
                val uri = if (Build.VERSION.SDK_INT >= 24) {
                    // The authority must match a provider declared in the manifest, and the file
                    // must lie under its configured paths, or getUriForFile throws
                    // IllegalArgumentException.
                    FileProvider.getUriForFile(AppComponentHolder.baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 117), file)
                } else {
                    Uri.fromFile(file)
                }
                intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 120), uri)
                intent.type = StringDecoder.decode(byteArrayOf(), 109)
                context.startActivity(Intent.createChooser(intent, ByteStringDecoder.decode(byteArrayOf(), 93)))
            }
        }
    }
}
