/*
 * Click callback for a card that sends the card's adapter position and the data's street to the
 * owner's item click listener.
 */
package app.ads.camera.listener

import android.view.View

import kotlin.jvm.internal.Lambda

import app.contact.parcel.ContactInfo
import app.ui.main.common.delegate.ItemClickHandler as DetailAdapter
import app.ads.camera.listener.CardViewHolder as DetailViewHolder

class ItemClickLambda(
    val owner: DetailAdapter,
    val item: DetailViewHolder,
    val data: ContactInfo,
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(item: View) {
        // A negative position drops the click without calling the listener.
        owner.getPosition(this.item).takeIf { it >= 0 }?.let {
            owner.itemClickListener.onItemClick(item, it, this.data.street)
        }
    }
}
