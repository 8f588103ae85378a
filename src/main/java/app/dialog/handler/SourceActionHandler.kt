/*
 * Reacts to Source values routed from LotteryConfig.observeSource by passing a string to
 * EventDispatcher.trackScreen for two ordinals. Changing the order of the Source enum changes
 * which sources match.
 */
package app.dialog.handler

import app.debug.EventDispatcher
import app.strings.ByteStringDecoder
import com.mc.cpyr.lib_common.utils.Source

object SourceActionHandler : (Source) -> Unit {
    override fun invoke(source: Source) {
        // only two sources are tracked, matched by ordinal
        when (source.ordinal) {
            6 -> {
                EventDispatcher.trackScreen(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(ByteArray(0), 180))
            }

            1 -> {
                EventDispatcher.trackScreen(ByteStringDecoder.decode(ByteArray(0), 147))
            }

            else -> {}
        }
    }
}
