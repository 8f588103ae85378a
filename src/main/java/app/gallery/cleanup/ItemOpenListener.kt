/*
 * Row click listener that packs the clicked recycled item and the owning fragment's folder path
 * into a Bundle, then opens a routed screen with that bundle through ARouter.
 */
package app.gallery.cleanup

import android.view.View
import app.ui.base.BaseRecyclerAdapter
import app.data.recycled.RecycledItem
import com.alibaba.android.arouter.launcher.ARouter
import support.text.StringDecoder
import strings.codec.StringCodec

class ItemOpenListener(
    @JvmField val owner: CleanupFragment
) : BaseRecyclerAdapter.OnItemClickListener<RecycledItem?> {
    override fun onItemClick(view: View, position: Int, item: RecycledItem?) {
        val bundle = android.os.Bundle()
        // The item can be null here, and putParcelable then stores a null entry under the key.
        bundle.putParcelable(StringCodec.decode(byteArrayOf(), 206), item)
        bundle.putString(StringCodec.decode(byteArrayOf(), 169), owner.folderPath)
        ARouter.getInstance()
            .build(StringCodec.decode(byteArrayOf(), 63))
            .withBundle(StringDecoder.decode(byteArrayOf(), 95), bundle)
            .navigation()
    }
}
