/*
 * Sends the preview's current item to another app through the share chooser, as a content URI the
 * receiver may read.
 */
package app.gallery.main

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import i.gallery.preview.PreviewActivity
import java.io.File

/** Shares the shown item's file through the gallery's file provider. */
class ShareClickListener(private val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens if the index is out of range, the item has no path, or the file is gone.
        val item = activity.previewItems.getOrNull(activity.currentIndex) ?: return
        val file = File(item.filePath ?: return)
        if (!file.exists()) return
        // The authority is the package name plus ".gallery.fileprovider" and must match a provider
        // declared for this app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".gallery.fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType(if (item.isVideo) "video/*" else "image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A null title makes the chooser use the system's default heading.
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
