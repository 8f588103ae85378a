/*
 * Reports any click to the view's listener through onMoneyClick with the view, its positionTag,
 * its money and true; without a listener, nothing happens.
 */
package app.ui.suspense

import android.view.View
import com.mc.cpyr.lib_common.widgets.suspense.SuspenseMoneyView

/**
 * Suspense money view click listener
 */
class SuspenseMoneyClickListener(
    private val view: SuspenseMoneyView
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (view.listener != null) {
            view.listener?.onMoneyClick(view, view.positionTag, view.money, true)
        }
    }
}
