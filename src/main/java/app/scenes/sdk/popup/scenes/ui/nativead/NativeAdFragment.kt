package app.scenes.sdk.popup.scenes.ui.nativead

import androidx.fragment.app.Fragment
import app.db.functional.TwoArgConsumer

/**
 * The popup page's native-ad step page (in no file, written from the page's calls: made, given the step's [callback]
 * and added to the page). Nothing in the tree names its ad slot, and the ad stand-ins load nothing: once first
 * resumed it hands itself back with true (no ad to show: the popup goes on), as the page's other ad steps do.
 */
class NativeAdFragment : Fragment() {
    var callback: TwoArgConsumer<Fragment?, Boolean?>? = null

    override fun onResume() {
        super.onResume()
        val done = callback ?: return
        callback = null
        done.accept(this, true)
    }
}
