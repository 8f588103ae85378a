/*
 * Groups the configured images by type, keeps only the group for the requested type, orders it by
 * imgSort and turns each image into a FaceResult sized for a two-column grid. The finished list is
 * then published through templateList.
 */
package app.camera.vm

import app.base.frame.FrameController
import app.ui.util.DensityUtil as DimenUtils
import app.contact.parcel.FaceResult
import app.network.api2.ImgConfig
import app.network.api2.ImgInfo
import app.download.util.Logger
import com.strings.text.builder.StringAppender
import app.common.base.util.ui.display.ScreenUtil
import androidx.lifecycle.MutableLiveData
import support.text.StringDecoder
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.math.abs

class AgeTemplateViewModel : FrameController(){
    val templateList = MutableLiveData<List<FaceResult>>()

    fun buildTemplateList(config: ImgConfig, type:String) {
        val list = ArrayList<FaceResult>()
        // LinkedHashMap keeps groups in first-seen order. A null images list, or a type with no
        // match, still publishes an empty list.
        val map = LinkedHashMap<String?, ArrayList<ImgInfo>>()
        config .images?.forEach {
            map.getOrPut(it.type){ArrayList()}.add(it)
        }
        // two items per row, height at 4:3 of the width
        var itemWidth = DimenUtils.dpToPx(30f)
        // For example, a 1080 px screen with a 90 px gap gives 495 px per item and a height of
        // 660.
        var itemWidth2 = (ScreenUtil.getScreenWidth()-itemWidth)/2
        var itemHeight = 4*itemWidth2/3
        Logger.DEFAULT.log(StringDecoder.decode(byteArrayOf(), 123) + abs(ScreenUtil.getScreenWidth()) + StringDecoder.decode(byteArrayOf(), 60) + itemWidth2)
        map[type]?.run {
            var itemList = sortedWith(IntValueComparator())
            itemList?.forEach {
                list.add(FaceResult(it.typeSort, it.imgSort, it.url, it.name, StringAppender.appendAndBuild(byteArrayOf(), 115, StringBuilder().append(it.imgUseCount)), it.imgLikeCount, itemWidth2, itemHeight))
            }
        }
        // setValue must be called on the main thread, so callers have to run this method there.
        templateList.setValue(list)
    }
    class IntValueComparator : Comparator<ImgInfo?>{
        override fun compare(p0: ImgInfo?, p1: ImgInfo?): Int {
            // Every image in the group needs a non-null numeric imgSort, because both values are
            // converted to Int before comparing.
            return Integer.valueOf(p0!!.imgSort!!.toInt()).compareTo(Integer.valueOf(p1!!.imgSort!!.toInt()))
        }
    }
}
