/*
 * Casts the given state to MutableLiveData and observes it for the fragment's lifecycle, handing
 * itself to WallpaperStateObserver so that observer can reach the fragment and image view.
 */
package app.wallpaper.detail.download

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class ObserveImageLambda(
    val fragment: WallpaperDetailFragment,
    val imageView: ImageView
) : Function1<Any, Unit> {
    override fun invoke(imageViewState: Any) {
        val mutableLiveData = imageViewState as MutableLiveData<*>
        mutableLiveData.observe(fragment, WallpaperStateObserver(this))
    }
}
