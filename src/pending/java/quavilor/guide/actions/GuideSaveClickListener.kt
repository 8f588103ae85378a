/*
 * Handles taps on the second guide's target. It passes the tap on to the anchor view, then sends
 * an event whose parameters carry the quavilor guide id under a fixed key.
 */
package quavilor.guide.actions

import android.view.View
import app.debug.EventDispatcher

class GuideSaveClickListener(private val brother: GuideShowAction) : View.OnClickListener {
    override fun onClick(view: View?) {
        brother.owner.anchorView.performClick()
        // Reading value creates the lazy guide object if nothing has read it yet.
        val quavilorId = brother.owner.volume.quavilorGuideLazy.value.id.toString()
        val params = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oO0OoO0o(byteArrayOf(), 228, quavilorId)
        params.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 67), quavilorId)
        o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooo0o(byteArrayOf(), 64, EventDispatcher.instance, params)
    }
}
