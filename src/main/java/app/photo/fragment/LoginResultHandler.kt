/*
 * A Boolean callback object: on true it opens a decoded ARouter route, and on false it shows a
 * short Toast using the app-wide context from AppComponentHolder.
 */
package app.photo.fragment

import android.widget.Toast
import app.base.core.AppComponentHolder
import support.text.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import text.cipher.StringCipher

object LoginResultHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 146)).navigation()
        } else {
            Toast.makeText(AppComponentHolder.baseAppComponent.context(), StringCipher.decode(byteArrayOf(), 239), Toast.LENGTH_SHORT)
                .show()
        }
    }
}
