package app.config

import async.stream.core.coroutines.await
import lib.common.data.local.db.store.AdStore
import app.strings.ByteStringDecoder

/**
 * Logs the response status, then suspends until the AdStore delay call completes. The status is
 * presented only after that call resumes.
 */
suspend fun configFetchCoroutine(response: ApiResponse<*>) {
    staticNetworkCallback.getStorage().log(ByteStringDecoder.decode(byteArrayOf(), 65) + response.status + ")")
    val timeout = SearchPresenter.timeout
    val currentTime = System.currentTimeMillis()
    // This uses the presenter's timeout together with the current time in milliseconds.
    val delay = AdStore.dao().delay(timeout, currentTime)
    await(delay)
    SearchPresenter.present(response.status)
}
