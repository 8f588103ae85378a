/*
 * Reads the activity's preview items and current index. It writes a one-based position, so index 2
 * of ten items shows 3/10. It then fills the info text with the formatted date and time of the
 * selected item's delete time.
 */
package app.gallery.cleanup

import app.common.utils.time.format.display.CacheStore
import i.gallery.preview.PreviewActivity
import app.text.format.builder.TextBuilders

// updates the counter and info text of the preview screen
class PreviewPageUpdater(
    private val activity: PreviewActivity
) {
    fun update() {
        // Nothing is updated when the items are null or empty. currentIndex must already lie
        // within the range of items.
        val items = activity.previewItems ?: return
        if (items.isEmpty()) return

        // update counter text
        val counterText = PreviewActivity.viewModelOf(activity).counterText
        counterText.text =
            TextBuilders.newBuilder(byteArrayOf(), 122, counterText)
                .append(activity.currentIndex + 1)
                .append('/')
                .append(items.size)
                .toString()

        // update info text
        val selectedItem = items[activity.currentIndex]
        val timestamp = selectedItem.deleteTime
        // When deleteTime is null, the info text keeps its previous value.
        if (timestamp != null) {
            val value = timestamp.toLong()
            val formatter = CacheStore
            val date = formatter.formatDate(value)
            val time = formatter.formatTime(value)
            PreviewActivity.viewModelOf(activity).infoText.text = "$date$time"
        }
    }
}
