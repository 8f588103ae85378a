/*
 * Serves as an Int callback that reacts only to -1 and ignores every other value. On -1 it shows
 * an ad dialog in the detail fragment's child fragment manager.
 */
package app.wallpaper.detail.download

import androidx.fragment.app.Fragment
import app.ad.dialog.AdDialogHelper
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.strings.ByteStringDecoder

class ShowDialogLambda constructor(val fragment: WallpaperDetailFragment) : (Int) -> Unit {

	override fun invoke(pagerPosition: Int) {
		if (pagerPosition == -1) {
			val host: Fragment = fragment!!
			val tag: String = ByteStringDecoder.decode(byteArrayOf(), 233)
			val action: HidePlayImageLambda = HidePlayImageLambda(this)
			// The AdStatusConsumer runs the HidePlayImageLambda, built around this object, only
			// when the dialog reports a status with ordinal 6.
			AdDialogHelper.instance.showAdDialog(tag, host.childFragmentManager, false, AdStatusConsumer<AdStatus>(action), 4)
		}
	}

}
