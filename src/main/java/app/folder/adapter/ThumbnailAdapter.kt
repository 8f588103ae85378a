/*
 * Binds image thumbnails in a quick adapter. Each row loads its URL with rounded corners through
 * Glide and shows a loading label until the image arrives. Only the row at the selected position
 * shows a tick.
 */
package app.folder.adapter

import android.widget.ImageView
import app.network.api2.ImgInfo
import app.ui.ad.R
import app.ui.util.DensityUtil as DimenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

//自定义缩略图的adapter
class ThumbnailAdapter(data:MutableList<ImgInfo>) :
    BaseQuickAdapter<ImgInfo, BaseViewHolder>(R.layout.change_bg_item_show_thumbnail,data){
    //用于保存当前选中的条目
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: ImgInfo) {

        val itemView = holder.getView<ImageView>(R.id.item_thumbnail)
        // The label is shown again on every bind because a recycled row may have hidden it.
        // ThumbnailLoadListener hides it once the image is ready.
        holder.setVisible(R.id.item_thumb_tv_loading,true)

        //先加载圆角
        Glide.with(itemView)
            .load(item.url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(DimenUtils.dpToPx(8F))))
            .listener(ThumbnailLoadListener(holder))
            .into(itemView)

        // 如果当前位置是选中位置，设置选中图片
        val pos = holder.adapterPosition
        // The default of -1 matches no row, so no tick shows until a position is set.
        if (selectedPosition == pos) {
            holder.setVisible(R.id.item_select_gou, true)
        } else {
            holder.setVisible(R.id.item_select_gou, false)
        }
    }

}
