package app.net.api

import app.sdk.api.monitor.setup.MonitorSetup

object ClientHolder {
    var dbMonitor = DbMonitor()

    init {
        MonitorSetup.initialize()
    }
}
