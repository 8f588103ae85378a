/*
 * Binds FileEntry items into RecyclerView rows for a MultiType list. onCreateViewHolder inflates
 * the row layout and wraps it in a PreApkViewHolder, which looks up the icon and text views once
 * per holder. onBindViewHolder then copies each entry's icon and version into those cached views
 * whenever a row is shown or recycled.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ad.ui.cache.FeedIds
import ad.ui.cache.LayoutIds
import app.data.page.dao.FileEntry
import com.drakeet.multitype.ItemViewBinder

class ScenePreApkAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return PreApkViewHolder(inflater.inflate(LayoutIds.nf_item_scenes_pre_apk, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException unless this binder only receives its own holders and
        // FileEntry items.
        with(holder as PreApkViewHolder) {
            with(item as FileEntry) {
                iconView.setImageDrawable(icon)
                sizeView.text = version
            }
        }
    }

    inner class PreApkViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val iconView: ImageView = itemView.findViewById(FeedIds.apk_icon_iv)
        val sizeView: TextView = itemView.findViewById(FeedIds.apk_size_tv)
    }
}
