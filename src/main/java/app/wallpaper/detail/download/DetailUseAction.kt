/*
 * Runs when the callback fires: it writes one log line and one screen-tracking event right away.
 * It then starts a coroutine in the fragment's scope that builds a WallpaperAdSuccessDialog and
 * hands it to the fragment's lazily created NetworkErrorToast through sendGift.
 */
package app.wallpaper.detail.download

import app.download.util.Logger
import app.debug.EventDispatcher
import app.redpacket.dialog.NetworkErrorToast
import app.ads.dialog.WallpaperAdSuccessDialog
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.strings.ByteStringDecoder
import support.text.StringDecoder
import po.m.f.JYCH

class DetailUseAction constructor(private val fragment: WallpaperDetailFragment) : JYCH.ActionCallback {

	override fun execute() {
		Logger.logger().log(ByteStringDecoder.decode(byteArrayOf(), 137))
		EventDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 128))
		fragment.scope.launch {
			// Suspends rather than blocks, so the caller's thread is free while the dialog step
			// waits 500 ms.
			delay(500)
			val toast: NetworkErrorToast = fragment.componentLazy.value
			val dialog = WallpaperAdSuccessDialog()
			// The result callback ignores its Int argument.
			toast.sendGift(dialog, fragment.parentFragmentManager, StringDecoder.decode(byteArrayOf(), 38)) { i -> }
		}
	}

}
