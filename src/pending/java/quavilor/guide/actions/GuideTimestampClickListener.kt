/*
 * Handles taps on the first guide's target. It saves the current time through CacheStore, passes
 * the tap on to the anchor view, then sends an event.
 */
package quavilor.guide.actions

import android.view.View
import quavilor.guide.cache.CacheStore
import app.debug.EventDispatcher

class GuideTimestampClickListener(private val brother: GuideCreateAction) : View.OnClickListener {
    override fun onClick(view: View?) {
        CacheStore.instance.saveTimestamp(System.currentTimeMillis())
        // brother.brother is the GuideOnShownAction that holds the anchor.
        brother.brother.anchorView.performClick()
        EventDispatcher.instance.onEvent(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 125)
        )
    }
}
