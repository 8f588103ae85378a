package app.ui.base

import android.content.DialogInterface
import android.view.KeyEvent

// Consumes the initial back-key press so the dialog stays open.
object DialogBackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && event!!.repeatCount == 0
    }
}
