/*
 * Renders each TimeRange update on the clean screen. endMillis fills the total size label and
 * startMillis fills both the selected size label and the clean button's caption, each formatted by
 * FileUtils as a value followed by a unit. The button is dimmed and unclickable while startMillis
 * is zero, and fully opaque and clickable otherwise.
 */
package app.clean.callback

import lib.strings.Decoder
import StringDecoder.lifecycle.LiveDataObserverWrapper
import app.model.TimeRange
import codec.text.TextDecoder
import base.lib.util.core.file.format.FileUtils
import com.vellafen.module.tx.TxCleanFragment

internal class CleanProgressObserver<T>(
    private val fragment: TxCleanFragment,
) : LiveDataObserverWrapper<T> {
    override fun onChanged(t: T) {
        // The cast throws ClassCastException if the observed value is not a TimeRange, whatever T
        // is declared as.
        val tr = t as TimeRange
        val stub = fragment.requireController().binding
        stub.totalSizeText.text =
            "/${FileUtils.sizeValue(tr.endMillis)}${FileUtils.sizeUnit(tr.endMillis)}"
        stub.selectedSizeText.text = buildString {
            append(TextDecoder.decode(byteArrayOf(), 8))
            append(FileUtils.sizeValue(tr.startMillis))
            append(FileUtils.sizeUnit(tr.startMillis))
        }

        // Only exactly zero disables the button; every other value enables it.
        if (tr.startMillis == 0L) {
            stub.cleanButton.run {
                text = TextDecoder.decode(byteArrayOf(), 81)
                alpha = 0.5f
                isClickable = false
            }
        } else {
            stub.cleanButton.run {
                text = buildString {
                    append(Decoder.decode(byteArrayOf(), 126))
                    append(FileUtils.sizeValue(tr.startMillis))
                    append(FileUtils.sizeUnit(tr.startMillis))
                    append(')')
                }
                alpha = 1f
                isClickable = true
            }
        }
    }
}
