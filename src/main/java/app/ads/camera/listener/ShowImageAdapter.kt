package app.ads.camera.listener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.R
import app.contact.parcel.FaceResult
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

/**
 * A background template's tile of the camera home's grid (missing from the first commit; MagicTabFragment registers it
 * for FaceResult, AdItemClickLambda calls it): the picture at its tile size, the name, the use and like counts; a tap
 * hands the position and the picture's address to [itemClickListener].
 */
class ShowImageAdapter(val itemClickListener: ShowImageItemClickListener) : ItemViewBinder<FaceResult, CardViewHolder>() {

    interface ShowImageItemClickListener {
        fun onItemClick(view: View, position: Int, imagePath: String?)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CardViewHolder =
        CardViewHolder(inflater.inflate(R.layout.change_bg_item_show_image, parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, item: FaceResult) {
        holder.imageText.text = item.imageText
        holder.userCountText.text = item.userCount
        holder.zanText.text = item.zan
        holder.image.layoutParams = holder.image.layoutParams.apply { width = item.width; height = item.height }
        Glide.with(holder.image).load(item.imageUrl).override(item.width, item.height).centerCrop().into(holder.image)
        holder.cardView.setOnClickListener(AdItemClickLambda(this, holder, item))
    }

    /** The holder's place in the list (-1 once it is gone). */
    fun getPosition(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition
}
