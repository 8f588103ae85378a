/*
 * Handles the integer result of the image error dialog. Any value other than -1 opens
 * GalleryDialogFragment for a result, and its emissions go to NoOpIntegerConsumer2, imported under
 * the alias GalleryResultConsumer.
 */
package app.changebg.edit.callbacks

import app.strings.ByteStringDecoder
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import support.text.StringDecoder
import app.changebg.edit.callbacks.NoOpIntegerConsumer2 as GalleryResultConsumer

class GalleryResultLambda(
    private val parent: DialogResultObserver<*>
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        with(parent.activity) {
            // A result of -1 ends the flow without opening the gallery.
            if (it != -1) {
                GalleryDialogFragment.newInstance(ByteStringDecoder.decode(byteArrayOf(), 3))
                    .showForResult(
                        supportFragmentManager,
                        StringDecoder.decode(byteArrayOf(), 193)
                    )
                    .subscribe(GalleryResultConsumer)
            }
        }
    }
}
