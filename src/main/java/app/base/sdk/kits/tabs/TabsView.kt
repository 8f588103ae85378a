/*
 * Contract for a screen that hosts tabs: it adds and clears TabItems and exposes its TabLayout and
 * ViewPager, either of which may be null.
 */
package app.base.sdk.kits.tabs

import androidx.viewpager.widget.ViewPager
import app.ui.tabs.TabItem
import com.google.android.material.tabs.TabLayout

interface TabsView {

    /**
     * 给当前页面添加tab
     */
    fun addTab(type: Int, tab: TabItem)

    fun clearTabs()

    fun getTabs(): List<TabItem>

    fun getTabLayout(): TabLayout?

    fun getViewPager(): ViewPager?
}
