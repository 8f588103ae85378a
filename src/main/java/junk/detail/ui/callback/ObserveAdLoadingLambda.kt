/*
 * Pauses one second, then on the owner's UI thread hands a callback to the view model's
 * checkAndOpenAd, reaching all shared state through the observer's owner.
 */
package junk.detail.ui.callback

import app.db.functional.Consumer2
import kotlin.coroutines.resume
import kotlinx.coroutines.delay

// 延迟 1 秒后监听广告加载结果，加载完成时恢复挂起的协程
class ObserveAdLoadingLambda(
    private val observer: LoadingObserver
) {
    suspend fun observeAdLoading() {
        delay(1000)
        observer.owner.runOnUiThread {
            val shared = observer.owner.viewModel
            shared.checkAndOpenAd(observer.owner, Consumer2<Boolean> {
                observer.owner.viewModel.adLoaded.value = false
                // The continuation is resumed with the owner's initialized value only when loaded
                // is true, while adLoaded is reset to false either way.
                if (observer.owner.loaded) {
                    observer.continuation.resume(
                        observer.owner.initialized
                    )
                }
            })
        }
    }
}
