/*
 * Binds a FaceResult to a big-image holder. Glide loads the result's image URL with rounded
 * corners into the container, then picks a male or female model drawable for the image view based
 * on the gender.
 */
package app.ads.camera.listener

import android.view.LayoutInflater
import android.view.ViewGroup

import app.ads.R
import app.ui.util.DensityUtil as DimenUtils
import app.contact.parcel.FaceResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewBinder

class GenderBackgroundDelegate : ItemViewBinder<FaceResult, ShowBigImageHolder>() {
    override fun onBindViewHolder(holder: ShowBigImageHolder, item: FaceResult) {
        holder.apply {
            Glide.with(container)
                .load(item.imageUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DimenUtils.dpToPx(12f))))
                .into(container)
            // Only a gender equal to the helper's returned value gets the man drawable; every
            // other value gets the woman drawable.
            if (item.gender == oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 26)) {
                Glide.with(image)
                    .load(R.drawable.change_bg_model_man)
                    .into(image)
            } else {
                Glide.with(image)
                    .load(R.drawable.change_bg_model_woman)
                    .into(image)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ShowBigImageHolder {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // still passed so the layout params resolve against it.
        val view = inflater.inflate(R.layout.change_bg_item_show_big_image, parent, false)
        return ShowBigImageHolder(view)
    }
}
