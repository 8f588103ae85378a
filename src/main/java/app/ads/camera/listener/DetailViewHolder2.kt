/*
 * Keeps one item's container layout and detail image, found by id once when the holder is created,
 * for the code that binds them.
 */
package app.ads.camera.listener

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import app.ads.R

class DetailViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
    val container: RelativeLayout = view.findViewById(R.id.rl_container)
    val image: ImageView = view.findViewById(app.ads.R.id.wallpaper_item_detail_img)
}
