/*
 * Rebuilds the wallpaper screen's tabs from an emitted list of titles. It creates one tab fragment
 * per title and stores the title in that fragment's arguments. It then wires a pager adapter, the
 * tab mediator and a selection listener to the fragment's binding, and finally marks the first tab
 * selected.
 */
package app.wallpaper.detail.download

import android.os.Bundle
import app.strings.ByteStringDecoder
import app.ui.widget.tabs.TabMediator
import app.download.util.Logger
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import shared.lifecycle.LiveDataObserverWrapper

/**
 * 加载
 */
class WallpaperListObserver3<T>(
    val fragment: WallpaperFragment
) : LiveDataObserverWrapper<T> {

    override fun onChanged(t: T) {
        val titles = t as List<String>
        Logger.DEFAULT.logger().log(ByteStringDecoder.decode(byteArrayOf(), 49))
        // Clearing first keeps the page list one-to-one with the titles when a new list is
        // emitted.
        fragment.pageFragments().clear()
        titles.forEach {
            val pages = fragment.pageFragments()
            val key = ByteStringDecoder.decode(byteArrayOf(), 163)
            val tabFragment = WallpaperTabFragment()
            val bundle = Bundle()
            bundle.putString(key, it)
            tabFragment.arguments = bundle
            pages.add(tabFragment)
        }
        val adapter = WallpaperPagerAdapter(
            fragment,
            titles,
            fragment
        )
        // 预加载数量
        fragment.requireBinding().run {
            // Keeps one page on each side of the current page alive.
            viewPager.setOffscreenPageLimit(1)
            viewPager.isSaveEnabled = false
            viewPager.adapter = adapter
            TabMediator(
                tabLayout,
                viewPager,
                true,
                true,
                WallpaperTabConfigurator(titles)
            ).attach()
        }
        fragment.requireBinding().tabLayout.run {
            val listener: TabLayout.OnTabSelectedListener = WallpaperTabSelectionListener(fragment)
            addOnTabSelectedListener(listener)
            // Marks the first tab selected explicitly; with an empty title list getTabAt returns
            // null and that null is passed on.
            fragment.updateTab(getTabAt(0), true)
        }
    }
}
