/*
 * Callable object capturing paging and query arguments, then forwarding them unchanged to the
 * repository's media-data loader when invoked.
 */
package app.pictureviewer.viewmodel

import android.content.Context

class GetMediaDataLambda(
    private val viewModel: PictureMagnifierViewModel,
    private val context: Context,
    private val path: String,
    private val page: Int,
    private val pageSize: Int,
    private val query: String
) {
    suspend operator fun invoke() {
        viewModel.repository.getMediaData(context, path, page, pageSize, query)
    }
}
