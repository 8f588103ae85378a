/*
 * Fills in a popup menu item that, when tapped, reports an event, closes the popup and opens a
 * confirmation alert. EasyPopup calls initView with the inflated view. The click handler builds
 * the dialog from the fragment's context, so the fragment must still be attached at tap time. The
 * positive button passes control to FinishClickListener, and the negative one only closes the
 * dialog.
 */
package app.lock.dialog

import ad.ui.cache.FeedIds
import ad.ui.cache.ThemeIds
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.broadcast.LockKeys
import app.util.ByteStrings
import com.tz.gg.zz.lock.v.popup.EasyPopup
import text.cipher.StringCipher

class CloseNewsPopup constructor(@JvmField val fragment: Fragment) : EasyPopup.OnViewListener {
    override fun initView(view: View, popup: EasyPopup) {
        (view.findViewById<View>(FeedIds.pw_item_close_news) as TextView).apply {
            text = StringCipher.decode(byteArrayOf(), 76)
            setOnClickListener {
                val registry = LockKeys.getEventRegistry()
                // undo the XOR chain in place to get the event key
                val bytes = byteArrayOf()
                // Goes from the last byte down so that each byte is XORed with its predecessor
                // before that predecessor is itself changed.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                // Guards index 0 so that an empty array doesn't throw.
                if (bytes.isNotEmpty())
                bytes[0] = (7 xor bytes[0].toInt()).toByte()
                registry.report(String(bytes, Charsets.UTF_8))
                popup.dismiss()
                val tag = ChargeLockFragment.TAG
                // requireContext throws IllegalStateException if the fragment is detached.
                AlertDialog.Builder(fragment.requireContext(), ThemeIds.Theme_AppCompat_Light_Dialog_Alert)
                    .setTitle(StringCipher.decode(byteArrayOf(), 155))
                    .setMessage(StringCipher.decode(byteArrayOf(), 37))
                    .setPositiveButton(ByteStrings.decode(byteArrayOf(), 67), FinishClickListener(fragment))
                    .setNegativeButton(StringCipher.decode(byteArrayOf(), 24)) { _, _ ->
                        // no op
                    }
                    .create().also { dialog ->
                        dialog.show()
                        // Buttons only exist after show(), so the colouring must come after it.
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                    }
            }
        }
    }
}
