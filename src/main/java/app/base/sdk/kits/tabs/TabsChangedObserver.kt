/*
 * Observer that logs each emitted value, cast to Boolean?, and asks the TabsManager to update its
 * tabs on every change.
 */
package app.base.sdk.kits.tabs

import androidx.lifecycle.Observer
import app.download.util.Logger
import codec.text.TextDecoder
import com.tz.gg.kits.newtab.TabsManager
import oooO00o0.o0ooOOo.oooOOOo0

class TabsChangedObserver<T>(
    private val tabsManager: TabsManager
) : Observer<T> {
    override fun onChanged(t: T) {
        t as Boolean?
        Logger.debug(oooOOOo0.oO0o0o00(byteArrayOf(), 215), TextDecoder.decode(byteArrayOf(), 122) + t)
        tabsManager.updateTabs()
    }
}
