/*
 * Click handler for a guide target that sends one helper-built event to the event dispatcher on
 * each tap.
 */
package quavilor.guide.actions

import android.view.View
import app.debug.EventDispatcher

object GuideReportClickListener : View.OnClickListener {

    override fun onClick(view: View?) {
        EventDispatcher.instance.onEvent(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 72)
        )
    }
}
