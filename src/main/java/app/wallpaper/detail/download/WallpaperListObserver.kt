/*
 * Observes a WallConfig. It keeps only the first image of each type, sorts those images with
 * OrderComparator and publishes their type names to the view model's names, so the list holds one
 * entry per distinct type.
 */
package app.wallpaper.detail.download

import androidx.lifecycle.Observer
import app.network.api2.ImageInfo
import app.network.api2.WallConfig
import app.wallpaper.viewmodel.OrderComparator
import app.wallpaper.viewmodel.WallpaperViewModel
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class WallpaperListObserver<T> constructor(private val fragment: WallpaperFragment) : Observer<Any?> {

	override fun onChanged(data: Any?) {
		val config = data as WallConfig?
		val current: WallpaperViewModel = fragment.wallpaperViewModel
		// A null config or a null image list throws NullPointerException here.
		val images: Iterable<*> = config!!.images!!

		// keep the first image of each type
		val destination: MutableSet<Any?> = HashSet()
		val distinctImages: MutableList<ImageInfo> = ArrayList()
		for (element in images) {
			// Set.add returns false for a type already seen, so types [a, b, a] keep the first and
			// second images only.
			if (destination.add((element as ImageInfo)!!.type)) {
				distinctImages.add(element)
			}
		}
		val type: MutableList<String?> = ArrayList()
		for (element: ImageInfo in distinctImages.sortedWith(OrderComparator<ImageInfo>())) {
			type.add(element.type)
		}

		// Null types are published as empty strings.
		current.names.value = type.map { it.orEmpty() }
	}

}
