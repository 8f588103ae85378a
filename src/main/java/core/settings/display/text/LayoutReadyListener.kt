package core.settings.display.text

import com.app.main.core.state.display.LiveDataManager

/** The text-scale settings as the text-scale dialog reads them. */
object LayoutReadyListener {
    val slotId: LiveDataManager
        get() = LiveDataManager.getInstance()
}
