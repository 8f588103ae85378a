package app.scenes.networktest

import androidx.lifecycle.MutableLiveData
import app.download.progress.ProgressDownloader
import app.model2.TaggedValue
import app.ui.binding.base.BaseViewModel

/**
 * The speed test's state: the download's speed in bytes per second (code 0, or -1 with the error's message), the
 * test's progress and the network's name that the result shows, and the running download.
 */
class NetworkTestViewModel : BaseViewModel() {
    /** The file that the test downloads; its address is not in the first commit (a test points it at a server). */
    var downloadUrl = ""
    val speedResult = MutableLiveData<TaggedValue<Long>>()
    val downloadResult get() = speedResult
    val progress = MutableLiveData<Float>()
    val resultData = MutableLiveData<CharSequence?>()
    var isTesting = false
    var downloadManager: ProgressDownloader? = null
}
