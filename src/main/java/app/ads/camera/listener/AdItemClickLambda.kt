/*
 * Invokable click handler that looks up the clicked item's position in the holder's adapter, logs
 * it, and forwards the click to the item click listener.
 */
package app.ads.camera.listener

import android.view.View
import app.contact.parcel.FaceResult
import app.download.util.Logger

/**
 * 广告项点击回调
 */
class AdItemClickLambda(
    val holder: ShowImageAdapter,
    val item: CardViewHolder,
    val clickAction: FaceResult
) : (View) -> Unit {

    /**
     * 处理广告项点击
     */
    override fun invoke(view: View) {
        val position = holder.getPosition(item)

        Logger.DEFAULT.logger().log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 70) + position)

        // 处理点击事件：位置无效或内容为空时不处理
        if (position < 0 || clickAction.content.isEmpty()) return

        // 调用回调处理点击
        holder.itemClickListener.onItemClick(view, position, clickAction.extra)
    }
}
