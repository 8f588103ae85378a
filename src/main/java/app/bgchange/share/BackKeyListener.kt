/*
 * Consumes back-key events so a dialog ignores them, while every other key passes through
 * unhandled.
 */
package app.bgchange.share

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * 弹窗监听
 */
class BackKeyListener : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
