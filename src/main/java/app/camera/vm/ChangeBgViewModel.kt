package app.camera.vm

import app.base.frame.FrameController
import app.network.api2.ImgConfig
import app.network.api2.ImgInfo
import app.network.repository.ImageNetDataRepository
import app.download.util.Logger
import support.text.StringDecoder
import kotlinx.coroutines.Dispatchers as TaskDispatchers
import androidx.lifecycle.MutableLiveData
import android.graphics.Bitmap
import androidx.databinding.ObservableField
import app.background.edit.BackgroundEditActivity
import app.gallery.vm.CompressBgTask
import app.module.lottery.cloud.common.CloudCredential
import app.module.lottery.cloud.draw.DrawRequest
import app.module.lottery.cloud.draw.models.ImageBody

class ChangeBgViewModel : FrameController() {

    val repository: Lazy<ImageNetDataRepository> = lazy {
        ImageNetDataRepository()
    }

    val configLiveData = MutableLiveData<ImgConfig>()
    val typeNamesLiveData = MutableLiveData<List<String>>()

    // The edit page's picker (BackgroundEditActivity.pickerViewModel): the chosen background, a picked photo and the
    // composed picture; its errors go to observers, which the page shows with ImageErrorDialog.
    val albumNames = ObservableField<String>()
    val albumPaths = ObservableField<String>()
    val galleryPick = MutableLiveData<String>()
    val bitmapHolder = MutableLiveData<Bitmap>()

    /** Compresses the picked photo; the result goes to the page's compressResult (its backgroundState). */
    fun compress(activity: BackgroundEditActivity, path: String) {
        CompressBgTask(activity.editViewModel, activity, path, 0, 1).compress()
    }

    /** Asks the cloud portrait segmentation (a stand-in that refuses) to cut the person out of the photo at [path]. */
    fun segmentPortrait(path: String) {
        launch(TaskDispatchers.IO) {
            val body = ImageBody().apply { setImage(path) }
            DrawRequest(CloudCredential("", ""), "").fillParams(body, DrawRequest.apiName)
        }
    }

    init {
        loadBgList()
    }

    fun loadBgList() {
        launch(TaskDispatchers.IO) {
            val bgConfig = repository.value.getImageDataFromNet()
            configLiveData.postValue(bgConfig)
            Logger.getInstance().d(StringDecoder.decode(byteArrayOf(), 102) + bgConfig.images?.getOrNull(0))
            if (!bgConfig.images.isNullOrEmpty()) {
                updateTypeNames(bgConfig)
            }
        }
    }

    fun updateTypeNames(bgConfig: ImgConfig) {
        val uniqueTypes = mutableListOf<String>()

        // 使用 Set 来去重，保证每个 type 只添加一次
        val seenTypes = mutableSetOf<String>()
        val uniqueItems = mutableListOf<ImgInfo>()

        bgConfig.images?.forEach { item ->
            if (seenTypes.add(item.type ?: "")) {
                // 如果是新的 type，则添加到结果中
                uniqueItems.add(item)
            }
        }

        // 按 typeSort 的数值排序
        val sortedList = uniqueItems.sortedWith(IndexComparator())

        sortedList.forEach { item ->
            uniqueTypes.add(item.type ?: "")
        }
        typeNamesLiveData.postValue(uniqueTypes)
    }

    class IndexComparator : Comparator<ImgInfo> {
        override fun compare(a: ImgInfo, b: ImgInfo): Int {
            return compareValues(a.typeSort?.toInt(), b.typeSort?.toInt())
        }
    }
}
