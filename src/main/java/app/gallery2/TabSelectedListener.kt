/*
 * Listens for gallery tab selections: each one logs a decoded prefix followed by the tab position,
 * then dispatches a distinct decoded event for position 0 or 1. Other positions and a null tab are
 * only logged, and unselect and reselect do nothing.
 */
package app.gallery2

import app.core.log.Log2
import app.strings.ByteStringDecoder
import app.debug.EventDispatcher
import com.google.android.material.tabs.TabLayout
import text.cipher.StringCipher

class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        Log2.d("${ByteStringDecoder.decode(byteArrayOf(), 172)}${tab?.position}")
        if (tab?.position == 0) {
            EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 60))
        } else if (tab?.position == 1) {
            EventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 111))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
