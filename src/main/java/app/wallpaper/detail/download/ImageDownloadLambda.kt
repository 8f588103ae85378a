/*
 * Downloads the image for the wallpaper item at the fragment's current position and posts the
 * decoded bitmap to the fragment's view model.
 */
package app.wallpaper.detail.download

import android.graphics.BitmapFactory
import app.core.net.http.client.HttpClientProvider
import app.wallpaper.detail.data.model.WallpaperItem
import app.wallpaper.detail.data.remote.DownloadLogger
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import okhttp3.Request

class ImageDownloadLambda(private val fragment: WallpaperDetailFragment) {

    suspend fun run() {
        val url = (fragment.items[fragment.currentPosition] as WallpaperItem).email
        val request = Request.Builder().url(url).build()
        // execute() blocks the calling thread, and suspend alone does not move it off the main
        // thread; use closes the response after decoding.
        val bitmap = HttpClientProvider.create(false, false).newCall(request).execute().use { response ->
            DownloadLogger.getInstance().log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 107))
            // A missing or undecodable body yields a null bitmap, which is posted unchanged.
            BitmapFactory.decodeStream(response.body()?.byteStream()).also {
                DownloadLogger.getInstance().log(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 158))
            }
        }
        fragment.viewModelLazy.value.bitmap.postValue(bitmap)
    }

}
