/*
 * Submits each emitted value, cast to a list, to the tab fragment adapter's differ, which throws
 * if that differ is null.
 */
package app.wallpaper.detail.download

import shared.lifecycle.LiveDataObserverWrapper

/**列表加载*/
class PageListObserver<T>(val viewModel: WallpaperTabFragment) :
    LiveDataObserverWrapper<T> {

    override fun onChanged(t: T) {
        val wallpaperList = t as List<Any>
        viewModel.adapter.differ!!.submitList(wallpaperList)
    }

}
