/*
 * Dismisses the popup on MotionEvent action 4, which is ACTION_OUTSIDE, a touch outside the popup.
 */
package wallpaper.pager

import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.mc.cpyr.module_wallpaper.view.widget.WallpaperInfoPopupWindow
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class PopupTouchListener constructor(private val popupWindow: WallpaperInfoPopupWindow?) : View.OnTouchListener {
	override fun onTouch(v: View?, event: MotionEvent?): Boolean {
		if (event!!.action == 4) {
			Log.i(StringDecoder.decode(byteArrayOf(), 115), ByteStringDecoder.decode(byteArrayOf(), 100))
			popupWindow!!.dismiss()
		}
		// Returns false so the event is never consumed and normal touch handling continues.
		return false
	}

}
