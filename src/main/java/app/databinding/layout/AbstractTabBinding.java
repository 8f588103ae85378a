/*
 * Base data binding for a tab layout. Its constructor forwards the component, root and field count
 * to ViewDataBinding and keeps the TabLayout and the ViewPager.
 */
package app.databinding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractTabBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public AbstractTabBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, View viewTabLayoutLine, ViewPager mainContent) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        // viewPager is filled from the constructor parameter named mainContent.
        this.viewPager = mainContent;
    }
}
