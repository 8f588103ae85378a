package app.device

import app.debug.EventDispatcher

/**
 * The reports that the consent text's two links send (the start and the end of the terms the user reads). What the
 * report carries is not in the tree: each is handed to the EventDispatcher under its own name.
 */
object ReportSender {
    fun sendStartReport() {
        EventDispatcher.report(::sendStartReport.name)
    }

    fun sendEndReport() {
        EventDispatcher.report(::sendEndReport.name)
    }
}
