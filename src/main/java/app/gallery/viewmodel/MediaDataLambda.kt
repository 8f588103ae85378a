package app.gallery.viewmodel

import android.content.Context

// Loads one page of media through the gallery view model's repository.
class MediaDataLambda(
    val viewModel: GalleryViewModel,
    val context: Context,
    val folder: String,
    val pageIndex: Int,
    val pageSize: Int,
    val sortOrder: String,
) {
    suspend operator fun invoke() {
        viewModel.repository.getMediaData(
            context,
            folder,
            pageIndex,
            pageSize,
            sortOrder
        )
    }
}
