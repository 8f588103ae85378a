/*
 * Handles a tap on the action button of FingerScanFragment. It reports the result to the
 * fragment's callback once, dismisses the shared session, and then broadcasts an event whose
 * arguments are built from the view model's key.
 */
package app.ui.fingerprint

import android.view.View
import app.debug.EventDispatcher
import support.text.StringDecoder
import oOOOOo00.oOOOoooo.o00OoOOO_2

class DismissClickListener(val fragment: FingerScanFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // Copying the callback to a local and then nulling the field means a repeated tap reports
        // nothing more.
        val ib = fragment.callback
        ib?.accept(fragment, true, 1)
        fragment.callback = null

        // Trigger dismissal
        fragment.viewModel.session().dismiss()
        val args = o00OoOOO_2.oO00o0oO(fragment.viewModel.key())
        args[StringDecoder.decode(byteArrayOf(), 51)] = StringDecoder.decode(byteArrayOf(), 103)
        // Decode the bytes in place
        val bs = byteArrayOf()
        for (j in 16 downTo 1) {
            bs[j] = (bs[j].toInt() xor bs[j - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 0x13).toByte()
        EventDispatcher.broadcast(String(bs), args)
    }
}
