/*
 * On click, opens the preview page's dialog whose first callback removes the currently shown item
 * from ItemRegistry; the second callback is empty.
 */
package app.gallery.cleanup

import android.view.View
import gallery.task.ItemRegistry
import strings.codec.StringCodec
import i.gallery.preview.PreviewActivity as PreviewPage

class ConfirmDeleteListener(private val model: PreviewPage) : View.OnClickListener {
    override fun onClick(v: View) {
        model.showPreviewDialog(StringCodec.decode(ByteArray(0), 223), {
            val item = model.previewItems[model.currentIndex]
            ItemRegistry.getInstance().removeItem(item)
        }) {

        }
    }
}
