package app.wallpaper.viewmodel

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import app.base.frame.FrameController
import app.network.api2.WallConfig
import app.network.repository.ImageNetDataRepository

class WallpaperViewModel : FrameController() {

    private val repository by lazy { ImageNetDataRepository() }
    val wallpaperEvents = MutableLiveData<WallConfig>()
    val names = MutableLiveData<List<String>>()
    val wallpaperSelections = MutableLiveData<WallConfig>()

    init {
        launch(Dispatchers.IO) {
            val data = repository.getWallpaperDataFromNet()
            wallpaperEvents.value = data
            wallpaperSelections.value = data
        }
    }
}
