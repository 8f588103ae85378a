package app.scenes.sdk.popup.scenes.ui.extra

import androidx.fragment.app.Fragment
import app.db.functional.TwoArgConsumer

/**
 * The popup page's extra-content step page (in no file, written from the page's calls: made, given the step's
 * [callback] and added to the page when the scene names extra content). Nothing in the tree tells what the content
 * shows: once first resumed it hands itself back with true and the popup goes on to its end ad.
 */
class ExtraContentFragment : Fragment() {
    var callback: TwoArgConsumer<Fragment?, Boolean?>? = null

    override fun onResume() {
        super.onResume()
        val done = callback ?: return
        callback = null
        done.accept(this, true)
    }
}
