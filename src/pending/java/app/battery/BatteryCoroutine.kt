/*
 * Passes BatteryMonitor's notifier to the dispatch call of its listeners.
 */
package app.battery

fun batteryCoroutine() {
    BatteryMonitor.listeners.dispatch(BatteryMonitor.notifier)
}
