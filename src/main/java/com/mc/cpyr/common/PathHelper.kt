package com.mc.cpyr.common

import app.cache3.AppContext
import java.io.File

/** Where the wallpaper files go: the video wallpaper is downloaded to [videoPath] and played from there. */
object PathHelper {
    @JvmStatic
    fun videoPath(): String = File(AppContext.context.filesDir, "wallpaper_video.mp4").path
}
