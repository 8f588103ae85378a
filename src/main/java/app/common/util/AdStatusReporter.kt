package app.common.util

import app.debug.EventDispatcher

/** Reports that a reward ad is ready (an analytics event; its name is hidden). */
object AdStatusReporter {
    fun report() = EventDispatcher.report("")
}
