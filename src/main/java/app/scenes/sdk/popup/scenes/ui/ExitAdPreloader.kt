package app.scenes.sdk.popup.scenes.ui

import ads.banner.loader.BannerAdLoader
import app.core.log.Log2
import app.session.model.SessionRequest
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

/**
 * Loads the popup's full-screen ad ahead when the page is left before its ad step (PopupScenesFragment.perform), so
 * that the next popup finds it ready; one load at a time ([loading]). In no file, written from the page's calls: the
 * load goes through the ad loader (whose stand-ins load nothing).
 */
object ExitAdPreloader {
    @JvmField
    val TAG: String = PopupScenesFragment.logTag

    @JvmField
    val loading = AtomicBoolean(false)

    @JvmField
    var job: Job? = null

    suspend fun preload(adName: String, scene: SessionRequest) {
        try {
            Log2.i(TAG, adName + " " + scene.sceneName + " " + BannerAdLoader.instance.preload(adName))
        } finally {
            job = null
            loading.set(false)
        }
    }
}
