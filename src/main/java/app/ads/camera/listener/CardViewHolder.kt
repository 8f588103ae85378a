/*
 * Holds the views of one card item, looked up by id once when the holder is built, so binding code
 * can fill them without searching again.
 */
package app.ads.camera.listener

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import app.ads.R

class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Properties and the init block run in declaration order. If an id is missing from the layout,
     * findViewById returns null and the non-null assignment throws during construction.
     */
    val cardView: CardView = view.findViewById(R.id.item_card_view)
    val image: ImageView = view.findViewById(R.id.item_image)

    init {
        // The model view is only looked up and type-checked, not kept.
        val model: ImageView = view.findViewById(R.id.item_model)
    }

    val imageText: TextView = view.findViewById(R.id.item_tv_image_text)
    val zanText: TextView = view.findViewById(R.id.item_tv_zan)
    val userCountText: TextView = view.findViewById(R.id.item_tv_user_count)
    val loadingText: TextView = view.findViewById(R.id.item_tv_loading)
}
