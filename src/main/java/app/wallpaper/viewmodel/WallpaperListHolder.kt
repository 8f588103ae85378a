/*
 * Frame controller exposing one observable wallpaper list with untyped items.
 */
package app.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.frame.FrameController

class WallpaperListHolder: FrameController() {
    val wallpapers = MutableLiveData<List<Any>>()
}
