/*
 * On click, decodes an event name, broadcasts it with the view model's params, then opens the view
 * model's target using the hosting activity.
 */
package app.dispatch

import android.view.View
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import app.debug.EventDispatcher

class PopupClickListener2(private val fragment: PopupScenesFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // undo the chained XOR encoding
        val bs = byteArrayOf()
        if (bs.isNotEmpty()) {
        // Runs from the end so each byte is XORed with its still-encoded predecessor.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so it uses a fixed key instead.
        bs[0] = (156.toByte().toInt() xor bs[0].toInt()).toByte()
        }
        val s = String(bs, Charsets.UTF_8)
        EventDispatcher.broadcast(s, fragment.viewModel.params())
        // requireActivity throws IllegalStateException if the fragment is detached.
        fragment.viewModel.open(fragment.requireActivity())
    }
}
