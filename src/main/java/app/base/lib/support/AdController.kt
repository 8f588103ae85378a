package app.base.lib.support

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/** Runs a dialog's reaction to its ad on the main thread, while the dialog is still added. */
class AdController(val fragment: Fragment) {
    private val handler = Handler(Looper.getMainLooper())

    fun post(block: () -> Unit) {
        handler.post { if (fragment.isAdded) block() }
    }
}
