/*
 * Fetches hot search words through the view model on the IO dispatcher, trims them, and publishes
 * the outcome to the view model's hotwords holder, either as a success or, when the fetch throws,
 * as an error.
 */
package app.search.keys.ui

import app.common.lib.base.arch.data.Resource
import app.strings.ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadKeysLambda(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        val keys = try {
            withContext(Dispatchers.IO) {
                viewModel.fetchHotwords()?.takeIf { it.isNotEmpty() }?.run {
                    // Keep at most the first 10 hot words
                    if (size > 10) subList(0, 10) else this
                } ?: run {
                    // A null or empty fetch result becomes an empty list, so keys ends up null
                    // only when the fetch threw.
                    listOf<SearchKey>()
                }
            }
        } catch (e: Exception) {
            null
        }

        when {
            keys != null -> viewModel.hotwords.value = Resource.Success(
                keys.toList()
            )
            // Only report an error while no successful result is shown
            viewModel.hotwords.value?.isSuccess != true -> viewModel.hotwords.value =
                Resource.Error(ByteStringDecoder.decode(byteArrayOf(), 136), arrayListOf())
        }
    }
}
