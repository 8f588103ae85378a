/*
 * Touch interceptor for the folder popup that logs and dismisses it on a touch outside its window.
 */
package app.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.strings.ByteStringDecoder

class DismissTouchListener(val popup: FolderPopupWindow) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(
                ByteStringDecoder.decode(byteArrayOf(), 38),
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 172)
            )
            popup.dismiss()
        }
        // Returning false leaves every touch to the popup's normal handling.
        return false
    }

}
