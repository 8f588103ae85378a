package app.ads.camera.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of an ad cell: an empty container that the ad view is put into. */
class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
