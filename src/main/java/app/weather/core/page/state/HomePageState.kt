package app.weather.core.page.state

import java.util.concurrent.atomic.AtomicBoolean

/** Whether the weather home page has been opened. */
object HomePageState {
    var isForeground = AtomicBoolean(false)
}
