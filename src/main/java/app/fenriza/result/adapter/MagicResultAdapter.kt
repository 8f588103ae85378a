/*
 * Shows DetectFrame results as rounded image tiles with a text label, and gives flipped frames a
 * different background. Taps on the image are exposed as child clicks to the host. For each row,
 * convert picks the background from item.flipped, then has Glide load item.bitmap with a center
 * crop and 12 dp rounded corners, and finally sets the label text.
 */
package app.fenriza.result.adapter

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.app.magic.camera.DrawableRes
import com.app.magic.camera.LayoutRes
import com.app.magic.camera.ViewIds
import vision.face.frame.DetectFrame
import app.base.core.AppComponentHolder
import base.util.ui.display.DisplayUtils as DensityUtil

class MagicResultAdapter(list: MutableList<DetectFrame>) :
    BaseQuickAdapter<DetectFrame, BaseViewHolder>(LayoutRes.magic_item_result, list) {
    init {
        // Makes the image a child click target, so the host can react to a tap on a specific
        // result tile.
        addChildClickViewIds(ViewIds.itemImg)
    }

    override fun convert(holder: BaseViewHolder, item: DetectFrame) {
        val itemImg = holder.getView<AppCompatImageView>(ViewIds.itemImg)
        itemImg.run {
            // Both branches set a background, so a recycled row never keeps the selected or normal
            // look of its previous item.
            if (item.flipped) {
                setBackgroundResource(DrawableRes.magic_camera_result_iv_sel_bg)
            } else {
                setBackgroundResource(DrawableRes.magic_camera_result_iv_nor_bg)
            }
        }
        // 加载图像和设置形状图形
        Glide.with(itemImg).load(item.bitmap)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(
                        DensityUtil.dp2px(AppComponentHolder.baseAppComponent.context(), 12)
                    )
                )
            )
            .into(itemImg)
        holder.setText(ViewIds.itemTv, item.label)
    }

}
