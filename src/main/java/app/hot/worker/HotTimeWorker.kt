/*
 * Periodic flag source that refreshes the widgets. awaitFlag logs, runs WidgetHelper.update() on
 * the main dispatcher and reports true. durationFor gives the milliseconds left until the next
 * whole minute.
 */
package app.hot.worker

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.navigation.fragment.NavigatorTag
import app.strings.append.DecodingAppender
import text.cipher.StringCipher
import app.ui.flags.BaseFlagSource
import app.widget.host.helper.WidgetHelper
import text.codec.TextCodec

class HotTimeWorker : BaseFlagSource() {

    companion object {
        init {
            TextCodec.decode(byteArrayOf(), 235)
        }
    }

    override suspend fun awaitFlag(): Boolean {
        val tag = TextCodec.decode(byteArrayOf(), 179)
        NavigatorTag.CpuAdLogTag.logInfo(
            tag, TextCodec.decode(byteArrayOf(), 191)
        )
        // The update runs on Dispatchers.Main whatever context awaitFlag was called from, and the
        // call suspends until it finishes.
        withContext(Dispatchers.Main) {
            WidgetHelper.update()
        }
        return true
    }

    override fun durationFor(runAttemptCount: Int): Long {
        val calendar = Calendar.getInstance()
        // Clamped to 0..59, so m60 below always falls between 1 and 60.
        val second = calendar[Calendar.SECOND].let { if (it < 0) 0 else if (it > 59) 59 else it }
        // Seconds left until the next full minute
        val m60 = 60 - second
        val tag = TextCodec.decode(byteArrayOf(), 61)
        val builder = StringBuilder()
        DecodingAppender.appendDecoded(byteArrayOf(), 95, builder, second)
        NavigatorTag.CpuAdLogTag.logInfo(
            tag, builder.append(StringCipher.decode(byteArrayOf(), 246)).append(m60).toString()
        )
        // For example, at second 45, m60 is 15 and the result is 15000 ms. At second 0, it is a
        // full 60000 ms.
        return m60 * 1000L
    }
}
