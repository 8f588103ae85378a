/*
 * Copies plain text to the system clipboard, passes a string to EventDispatcher.trackScreen, and
 * then dismisses the withdraw dialog.
 */
package app.dialog.handler

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Button
import app.debug.EventDispatcher
import app.strings.ByteStringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCopyClickListener(val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val value: String = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(ByteArray(0), 181)
        val copyButton: Button = dialog.binding.copyButton
        val clipboard = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is value, and the copied text is value followed by the button's current
        // text. For example, button text "ABC" copies value + "ABC".
        clipboard.setPrimaryClip(ClipData.newPlainText(value, value + copyButton.text))

        EventDispatcher.trackScreen(ByteStringDecoder.decode(ByteArray(0), 114))
        dialog.dismiss()
    }
}
