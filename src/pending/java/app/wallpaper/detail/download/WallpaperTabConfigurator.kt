package app.wallpaper.detail.download

import app.ui.widget.tabs.TabMediator
import com.google.android.material.tabs.TabLayout

/**刷新标签*/
class WallpaperTabConfigurator(val titles: List<String>) :
    TabMediator.ConfigStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
