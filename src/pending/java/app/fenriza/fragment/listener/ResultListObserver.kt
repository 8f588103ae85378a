/*
 * Rebuilds the fragment's tabbed pager each time the observed LiveData emits a list of strings.
 * Each string becomes a MagicTabFragment whose arguments carry the string and its index. On every
 * emission the fragment's faceItems and pagerAdapter fields, the ViewPager adapter and the tab
 * mediator are all replaced. The first tab is then selected. State is shared with FenriZaFragment
 * only through its public fields and its binding.
 */
package app.fenriza.fragment.listener

import android.os.Bundle

import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

import base.livedata.LiveDataObserverWrapper
import support.text.StringDecoder
import app.camera.databinding.MainPagerBaseBinding
import app.strings.ByteStringDecoder

class ResultListObserver<T>(val fragment: FenriZaFragment) :
    LiveDataObserverWrapper {

    /*
        列表有数据时，创建tab以及tabitem
     */
    override fun onChanged(o: Any?) {
        // The cast is unchecked: a null or non-list value throws here, and the elements are not
        // checked to be strings.
        val list = o as List<String>
        // Clearing first keeps faceItems matched to the new list, with one page for each string at
        // the same index.
        fragment.faceItems.clear()
        list.forEachIndexed { i, s ->
            fragment.faceItems.add(MagicTabFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        ByteStringDecoder.decode(
                            byteArrayOf(),
                            137
                        ), s
                    )
                    putInt(StringDecoder.decode(byteArrayOf(), 43), i)
                }
            })
        }
        fragment.pagerAdapter = FenriZaPagerAdapter(fragment, list, fragment)
        fragment.binding<MainPagerBaseBinding>().apply {
            viewPager.offscreenPageLimit = 1
            // With state saving disabled, the pager does not save or restore page state across the
            // rebuilt adapter.
            viewPager.isSaveEnabled = false
            viewPager.adapter = fragment.pagerAdapter
            // The two true flags turn on auto refresh, which regenerates the tabs when the
            // adapter's data changes, and smooth scrolling on tab clicks. TabConfigurator fills in
            // each tab from the list.
            TabLayoutMediator(
                tabLayout,
                viewPager,
                true,
                true,
                TabConfigurator(fragment, list)
            ).attach()
            tabLayout.addOnTabSelectedListener(TabSelectedListener(fragment))
            // On an empty list, getTabAt(0) returns null, and that null is passed to selectTab
            // unchanged.
            fragment.selectTab(fragment.binding<MainPagerBaseBinding>().tabLayout.getTabAt(0), true)
        }
    }
}
