/*
 * Labels each tab with the title at its position, so the title list needs at least as many entries
 * as there are tabs.
 */
package app.wallpaper.detail.download

import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import com.google.android.material.tabs.TabLayout

/**刷新标签*/
class WallpaperTabConfigurator(val titles: List<String>) :
    TabMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
