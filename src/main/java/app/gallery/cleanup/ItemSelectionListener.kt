/*
 * Copies a tapped attribute into the owner's view model and then asks it to refresh.
 */
package app.gallery.cleanup

import android.view.View
import app.strings.ByteStringDecoder
import app.media.model.Attribute
import app.ui.base.BaseRecyclerAdapter
import text.cipher.StringCipher

internal class ItemSelectionListener(
    private val owner: GalleryListObserver<*>
) : BaseRecyclerAdapter.OnItemClickListener<Attribute> {
    override fun onItemClick(view: View, position: Int, item: Attribute?) {
        // A null item changes nothing in the view model.
        item ?: return
        owner.viewModel.selectedValue = item.value
        // The item type is one of three decoded strings, chosen by checking in order whether the
        // hint contains a decoded marker and then hasHint.
        owner.viewModel.itemType = if (item.hint.contains(StringCipher.decode(byteArrayOf(), 224)))
            StringCipher.decode(byteArrayOf(), 68)
        else if (item.hasHint) ByteStringDecoder.decode(byteArrayOf(), 117)
        else ByteStringDecoder.decode(byteArrayOf(), 201)
        owner.viewModel.itemName = item.name
        owner.viewModel.refresh()
    }
}
