/*
 * Only carries data: the track item, a context and an optional status callback, all as mutable
 * nullable properties.
 */
package app.gallery.removal.media

import android.content.Context
import app.media.model.TrackInfo
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

/**
 * 图片，视频删除业务处理类
 *
 */
class RemovalTask(item: TrackInfo, context: Context, callback: ((RemoveStatus) -> Unit)?) {
    var item:Any? = item
    var context:Context? = context
    var callback:((RemoveStatus) -> Unit)? = callback
}
