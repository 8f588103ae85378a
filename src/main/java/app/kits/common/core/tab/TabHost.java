package app.kits.common.core.tab;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.ui.tabs.TabItem;

/** The screen that holds the tab bar and pager that TabsManager fills (the main screen). */
public interface TabHost {
    TabLayout getTabLayout();

    ViewPager getViewPager();

    /** The tabs to show, in order; null or empty leaves the bar as it is. */
    List<TabItem> getTabs();

    void onTabSelected(int index, TabItem item);

    /** Called once the bar has been rebuilt. */
    void refreshTabs();
}
