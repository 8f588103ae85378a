/*
 * Watches UI state in the background edit activity and ignores every state except UiError. On an
 * error it logs the message, dismisses lazyAdapter and shows ImageErrorDialog, and the dialog's
 * integer result goes to GalleryResultLambda, which may open the gallery picker.
 */
package app.changebg.edit.callbacks

import androidx.lifecycle.Observer
import app.ads.dialog.ImageErrorDialog
import app.background.edit.BackgroundEditActivity
import app.base.frame.UiError
import app.base.frame.UiState
import app.download.util.Logger
import app.strings.ByteStringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.text.StringDecoder

class DialogResultObserver<T>(
    val activity: BackgroundEditActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        with(activity) {
            val state = value as UiState
            when (state) {
                is UiError -> {
                    Logger.logger().log(StringDecoder.decode(byteArrayOf(), 192) + state.message)
                    lazyAdapter.dismiss()
                    ImageErrorDialog().showForResult(
                        supportFragmentManager,
                        ByteStringDecoder.decode(byteArrayOf(), 187)
                    ).subscribeBy(
                        onNext = GalleryResultLambda(this@DialogResultObserver)
                    )
                }
                else -> Unit
            }
        }
    }
}
