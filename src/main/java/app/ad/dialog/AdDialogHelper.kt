package app.ad.dialog

import androidx.fragment.app.FragmentManager
import app.db.functional.Consumer2

/**
 * Shows a reward ad in [AdDialogFragment] (missing from the first commit; the wallpaper detail's unlock calls it): the
 * ad's status goes to [callback] when the dialog closes. [adType] is the caller's kind of ad; nothing here reads it.
 */
class AdDialogHelper {
    fun showAdDialog(adPosition: String, fragmentManager: FragmentManager, preload: Boolean,
                     callback: Consumer2<Any?>, adType: Int) {
        val params = AdDialogFragment.DialogParams(adPosition, preload, false, true)
        AdDialogFragment.newInstance(params, Consumer2 { callback.accept(it.status) })
            .showDialog(fragmentManager, adPosition)
    }

    companion object {
        @JvmStatic
        val instance: AdDialogHelper by lazy { AdDialogHelper() }
    }
}
