/*
 * Loads gallery images into the view model and, on the first call, registers an observer on
 * external images so later media changes rerun the load.
 */
package app.gallery.vm

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.base.core.AppComponentHolder
import kotlinx.coroutines.launch

internal suspend fun GalleryViewModel.loadImagesCoroutine() {
    images.value = queryImages()
    // Repeat loads skip this block, so only one observer is registered.
    if (contentObserver == null) {
        val contentResolver = AppComponentHolder.baseAppComponent.context().contentResolver
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // 媒体库变化时重新加载图片
        contentObserver = ChangeObserver({
            viewModelScope.launch {
                loadImagesCoroutine()
            }
        }, Handler()).apply { contentResolver.registerContentObserver(uri, true, this) }
    }
}
