package app.network.request2

import app.audio.volume.AudioVolumeLambda
import app.ui.banner.listener.MenuCallback

class RequestOptions(override val priority: Int = 1) : AudioVolumeLambda {
    var source: MenuCallback? = null
    var tag: String = ""
}
