package app.link

/** A part that is started once (BatteryMonitor and its trackers). */
interface Callback {
    fun start()
}
