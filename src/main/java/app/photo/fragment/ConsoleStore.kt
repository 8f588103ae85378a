package app.photo.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.core.AppComponentHolder
import app.photo.adapter.PhotoItem
import java.io.File

/**
 * The sample faces' view model (missing from the first commit; written from its caller, PhotoFragment2): copies a
 * sample picture from the app's raw resources once, and holds the list that the page shows.
 */
class ConsoleStore : ViewModel() {
    val photos = MutableLiveData<List<PhotoItem>>()

    fun copyModel(file: File, rawId: Int) {
        if (file.exists()) return
        AppComponentHolder.baseAppComponent.context().resources.openRawResource(rawId).use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
    }
}
