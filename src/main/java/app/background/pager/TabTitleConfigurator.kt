/*
 * Sets each tab's title to the BgMainFragment name at the same position, so the tab labels match
 * the pages that BgPagerAdapter counts from the same names list.
 */
package app.background.pager

import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy as ConfigStrategy
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

/**
 * 标签配置
 */
class TabTitleConfigurator(private val fragment: BgMainFragment) : ConfigStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(fragment.names[position])
    }
}
