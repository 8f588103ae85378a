/*
 * Handles tab changes for the fragment. When a tab is unselected, it marks that tab unselected.
 * When a tab is selected, it stores the tab's index, logs it, clears the cache, broadcasts an
 * event with the tab's value, and marks the tab selected. Reselecting a tab does nothing.
 */
package app.fenriza.fragment.listener

import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

import app.cache.store.CacheHelper
import app.download.util.Logger
import app.debug.EventDispatcher

class TabSelectedListener(
    private val fragment: FenriZaFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.updateTabState(tab = tab, selected = false)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab, or a null value read from it, throws here, before any logging, cache
        // clearing or state change.
        fragment.tabIndex = tab?.oO0OoOo0!!
        Logger.Companion.logger()
            .log(
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 76) + fragment.tabIndex +
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 120) + tab?.oOOOoo0o
            )
        CacheHelper.clear()

        // The parameter uses toString on the tab's value, so a null value is sent as the text
        // "null".
        EventDispatcher.broadcast(
            event = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 242),
            param = mapOf(
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 164) to tab?.oOOOoo0o.toString(),
            )
        )
        // The selected state is set last, after the index is stored and the cache is cleared.
        fragment.updateTabState(tab = tab, selected = true)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // ignore the action
    }

}
