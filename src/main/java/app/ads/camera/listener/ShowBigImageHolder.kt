package app.ads.camera.listener

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ads.R

/** A model preview's page (GenderBackgroundDelegate): the template's picture and the model's figure over it. */
class ShowBigImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    val container: ImageView = view.findViewById(R.id.item_image)
    val image: ImageView = view.findViewById(R.id.item_model)
}
