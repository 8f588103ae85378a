/*
 * Click handler object that records a screen-view event with Analytics, then navigates to a routed
 * destination; the clicked view is not used.
 */
package app.gallery.cleanup

import android.view.View
import app.storage.Analytics
import app.routing.core.facade.launcher.Router
import support.text.StringDecoder

object NavigateClickHandler : Function1<View, Unit> {
    override fun invoke(view: View) {
        Analytics.instance.trackScreen(StringDecoder.decode(byteArrayOf(), 39))
        Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 163))
            .navigation()
    }
}
