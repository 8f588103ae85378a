/*
 * Deletes the file of the page currently shown in the gallery, drops it from the item list and
 * refreshes the adapter; currentPosition must index an existing item.
 */
package app.gallery.listener

import android.view.View
import app.common.file.FileUtils
import app.gallery.ui.GalleryActivity

class GalleryDeleteListener(private val gallery: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        FileUtils.delete(gallery.items[gallery.currentPosition].path)
        gallery.items.removeAt(gallery.currentPosition)
        gallery.adapter.updateData(gallery.items)
        gallery.adapter.notifyDataSetChanged()
    }
}
