/*
 * Binds the main screen's pager and tab bar by walking the root view once with mapBindings, which
 * fills an array slot for each view whose id is listed in sViewsWithIds.
 */
package com.app.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of the main screen's layout l0 (written by hand: the data-binding compiler doesn't run here). */
public class MainActivityBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot index. The array size 3 passed below must be greater than the
     * highest index, 2, so adding a view needs a new index and a larger size.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
    }

    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view that is absent from the layout leaves its slot null, so its field becomes null
        // rather than failing here.
        viewPager = (ViewPager) bindings[1];
        tabLayout = (TabLayout) bindings[2];
        setRootTag(root);
    }
}
