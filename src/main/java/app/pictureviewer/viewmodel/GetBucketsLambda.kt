/*
 * Callable object that asks the view model's repository to load buckets for the captured context.
 */
package app.pictureviewer.viewmodel

import android.content.Context

class GetBucketsLambda(
    private val viewModel: PictureMagnifierViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        viewModel.repository.getBuckets(context)
    }
}
