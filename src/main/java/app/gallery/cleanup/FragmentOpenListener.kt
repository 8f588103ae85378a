/*
 * Opens a video dialog fragment for a tapped preview row, tagged with a decoded string.
 */
package app.gallery.cleanup

import android.view.View
import app.strings.ByteStringDecoder
import app.data.recycled.RecycledItem
import app.ui.base.BaseRecyclerAdapter
import app.ui.cleanup.VideoFragment
import i.gallery.preview.PreviewActivity

internal class FragmentOpenListener(
    private val activity: PreviewActivity
) : BaseRecyclerAdapter.OnItemClickListener<RecycledItem> {
    override fun onItemClick(view: View, position: Int, item: RecycledItem?) {
        // The path comes from the activity's previewItems at the tapped position rather than from
        // the passed item, and the non-null assertion throws if that path is null.
        VideoFragment(activity.previewItems[position].filePath!!).show(
            activity.supportFragmentManager,
            ByteStringDecoder.decode(byteArrayOf(), 25)
        )
    }
}
