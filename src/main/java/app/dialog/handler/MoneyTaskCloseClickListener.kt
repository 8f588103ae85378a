/*
 * Passes a string from ByteStringDecoder.decode to EventDispatcher.trackScreen, then closes the
 * dialog with dismiss, which throws if the fragment's state is already saved.
 */
package app.dialog.handler

import android.view.View
import app.debug.EventDispatcher
import app.strings.ByteStringDecoder
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

class MoneyTaskCloseClickListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        EventDispatcher.trackScreen(ByteStringDecoder.decode(ByteArray(0), 110))
        dialog.dismiss()
    }
}
