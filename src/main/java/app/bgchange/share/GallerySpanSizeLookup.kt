/*
 * Gives a grid item 3 spans when its adapter entry is a RequestOptions with priority 2, and 1 span
 * when the entry is missing, null or has another priority.
 */
package app.bgchange.share

import androidx.recyclerview.widget.GridLayoutManager
import app.network.request2.RequestOptions
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

/**
 * 占位获取
 */
class GallerySpanSizeLookup(val fragment: GalleryDialogFragment) :
    GridLayoutManager.SpanSizeLookup() {

    // 设置尺寸span
    override fun getSpanSize(position: Int): Int {
        // 根据数据类型返回spanSize
        val itemData = fragment.adapter?.data?.getOrNull(position) as RequestOptions?
        return if (itemData != null && itemData.priority == 2) {
            3
        } else {
            1
        }
    }
}
