/*
 * Turns a WallConfig update into the grid list for one category. Images of that type are sorted
 * and wrapped as ContactInfo items sized for two columns. An AdSlot follows every fourth image,
 * and the result is posted to the view model's wallpapers.
 */
package app.wallpaper.detail.download

import androidx.lifecycle.Observer
import app.ads.camera.listener.AdSlot
import app.contact.parcel.ContactInfo
import app.download.util.Logger
import app.network.api2.ImageInfo
import app.network.api2.WallConfig
import app.ui.anim.DimenUtils
import app.wallpaper.viewmodel.IdComparator
import support.text.StringDecoder
import common.screen.ScreenUtil
import com.strings.text.builder.StringAppender
import app.util.ByteStrings
import kotlin.math.abs

class WallpaperListObserver2<T>(
    val viewModel: WallpaperTabFragment,
    val category: String
) : Observer<T> {

    /**
     * Any value that isn't a WallConfig makes this cast throw.
     */
    override fun onChanged(data: T) {
        val wallpaperConfig = data as WallConfig
        val wallpaperViewModel = viewModel.wallpaperViewModel
        val groupedImages = wallpaperConfig.images.orEmpty().groupBy { it.type }
        // Item size for a two-column grid, height at a 16:9 ratio
        val width = (ScreenUtil.getScreenWidth() - DimenUtils.pxToDp(30f)) / 2
        // Multiplication runs before division, so a width of 500 gives 8000/9, about 889.
        val height = width * 16/9
        Logger.logger().log(StringDecoder.decode(byteArrayOf(), 71) + abs(ScreenUtil.getScreenWidth()) + ByteStrings.decode(byteArrayOf(), 58) + width)
        Logger.logger().log(ByteStrings.decode(byteArrayOf(), 85) + category)
        // A category with no images yields null here, so an empty list is posted rather than
        // nothing.
        val images = groupedImages[category]
        val processedList = images?.let { imagesToAdd ->
            mutableListOf<Any>().apply {
                var imageCount = 0 // 记录当前列表中已添加的图片数量
                val sortedImages = imagesToAdd.sortedWith(IdComparator<ImageInfo>())
                // 遍历排序后的图片列表，并逐个插入到新列表中
                sortedImages.forEach { wallpaperInfo: ImageInfo ->
                    add(ContactInfo(
                        wallpaperInfo.typeSort.orEmpty(),
                        wallpaperInfo.imgSort.orEmpty(),
                        wallpaperInfo.url.orEmpty(),
                        wallpaperInfo.preUrl.orEmpty(),
                        wallpaperInfo.fileType.orEmpty(),
                        wallpaperInfo.name.orEmpty(),
                        StringAppender.appendDecoded(byteArrayOf(), 119, StringBuilder().append(wallpaperInfo.imgUseCount)),
                        wallpaperInfo.imgLikeCount.orEmpty(),
                        width,
                        height,
                        false
                    )) // 插入原始图片到当前列表中
                    // Only images are counted, so ten of them give twelve entries with AdSlots at
                    // indices 4 and 9; a trailing group shorter than four gets no slot.
                    imageCount++
                    // 每插入四个图片后,添加一个占位符到当前列表中
                    if (imageCount == 4) {
                        add(AdSlot(width, height))
                        imageCount = 0 // 重置计数器
                    }
                }
            }
        }?: mutableListOf<Any>()
        // Replaces the whole list each time, never merging with the previous value.
        wallpaperViewModel.wallpapers.value = processedList
    }
}
