/*
 * Fetches the wallpaper config through ImageNetDataRepository once on the IO dispatcher when the
 * model is created, and again each time loadData runs. Every fetch posts the same WallConfig to
 * both wallpaperEvents and wallpaperSelections.
 */
package app.wallpaper.viewmodel

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import app.base.frame.FrameController
import app.network.api2.WallConfig
import app.network.repository.ImageNetDataRepository

class WallpaperViewModel : FrameController() {

    /**
     * The repository is created on first use, which is the init fetch.
     */
    private val repository by lazy { ImageNetDataRepository() }
    val wallpaperEvents = MutableLiveData<WallConfig>()
    val names = MutableLiveData<List<String>>()
    val wallpaperSelections = MutableLiveData<WallConfig>()
    /** A tab's wallpapers, with an ad slot after every 4 (WallpaperListObserver2). */
    val wallpapers = MutableLiveData<List<Any>>()

    init {
        launch(Dispatchers.IO) {
            val data = repository.getWallpaperDataFromNet()
            // postValue is used because this runs on a background thread, and observers receive
            // the value on the main thread.
            wallpaperEvents.postValue(data)
            wallpaperSelections.postValue(data)
        }
    }

    /** Fetches the wallpaper config again (the offline page's retry button). */
    suspend fun loadData() {
        // This runs in the caller's coroutine context, and postValue can be called from any
        // thread.
        val data = repository.getWallpaperDataFromNet()
        wallpaperEvents.postValue(data)
        wallpaperSelections.postValue(data)
    }
}
