/*
 * Wires a freshly created tab adapter into the fragment's view pager and keeps the pager and tab
 * layout in step in both directions. Page changes go through TabPageChangeListener, which feeds
 * the tab consumer, while tab selections go through ViewPagerTabListener back to the pager. Each
 * page change that maps to a known tab broadcasts an event carrying that tab's code and name. The
 * fragment's binding must already be a NewsFeedTabBinding before run is called, because every
 * access casts it.
 */
package ad.ui.cache

import app.debug.EventDispatcher
import ad.ui.cache.databinding.NewsFeedTabBinding
import io.reactivex.rxjava3.functions.Consumer

/**
 * Attaches the tab adapter to the view pager and links the pager with the tab layout.
 */
class TabPagerSetup(private val owner: NewsFeedTabFragment) : Runnable {
    override fun run() {
        val tabAdapter = owner.createAdapter()

        val viewPager = (owner.binding as NewsFeedTabBinding).viewPager
        viewPager.setAdapter(tabAdapter)
        val tabLayout = (owner.binding as NewsFeedTabBinding).tabLayout

        val tabListener = object : Consumer<Int> {
            override fun accept(t: Int) {
                if (t == null) return
                // Skips the broadcast when the adapter, its tab list or the item at that position
                // is null.
                val item = tabAdapter?.tabs?.get(t) ?: return
                EventDispatcher.broadcast(
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 152),
                    mapOf(
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 199) to item.code,
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 195) to item.name
                    )
                )
            }
        }

        (owner.binding as NewsFeedTabBinding).viewPager.registerOnPageChangeCallback(TabPageChangeListener(tabLayout, tabListener))

        // The pager-to-tab callback is already registered before this reverse link is added.
        tabLayout.addOnTabSelectedListener(ViewPagerTabListener((owner.binding as NewsFeedTabBinding).viewPager))
    }
}
