package app.scenes.sdk.popup.log

import app.core.log.Log2

/** The popup page's logs (its scene steps and its exposure report): the app's log. */
object PopupLog {
    @JvmStatic
    fun scenes(): Log2.Printer = Log2.recorder()

    @JvmStatic
    fun report(): Log2.Printer = Log2.recorder()
}
