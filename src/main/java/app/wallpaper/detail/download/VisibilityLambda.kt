/*
 * Function object that ignores the index and copies the flag into clearWallpaperOnApply.
 */
package app.wallpaper.detail.download

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class VisibilityLambda(private val fragment: WallpaperDetailFragment) : (Int, Boolean) -> Unit {

    override fun invoke(index: Int, enabled: Boolean) {
        fragment.clearWallpaperOnApply = enabled
    }

}
