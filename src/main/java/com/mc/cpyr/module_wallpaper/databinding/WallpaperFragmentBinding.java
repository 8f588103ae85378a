/*
 * Binds the wallpaper home: the constructor finds its views under the page root and wraps the
 * layout container in NoNetworkBinding, so the retry button is looked up only inside that
 * container. inflate builds the tree with the parent's layout params, adds it to the parent only
 * on request and then constructs the binding. Neither class tags the root or observes data;
 * callers read the fields directly.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.mc.cpyr.module_wallpaper.R;

/** Binding of the wallpaper home (layout wallpaper_fragment, written by hand): the views WallpaperFragment uses. */
public class WallpaperFragmentBinding extends ViewDataBinding {
    public final View progress;
    public final TextView title;
    public final View layoutContainer;
    public final NoNetworkBinding wallpaperLayout;
    public final View scrollTabs;
    public final View tabContainer;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public WallpaperFragmentBinding(View root) {
        super((Object) null, root, 0);
        progress = root.findViewById(R.id.progress);
        title = root.findViewById(R.id.title);
        layoutContainer = root.findViewById(R.id.layout_container);
        // Needs layoutContainer assigned first: the retry button is searched only under that view,
        // so it must sit inside layout_container.
        wallpaperLayout = new NoNetworkBinding(layoutContainer);
        scrollTabs = root.findViewById(R.id.scroll_tabs);
        tabContainer = root.findViewById(R.id.tab_container);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
    }

    public static WallpaperFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.wallpaper_fragment, parent, false);
        if (attach && parent != null) {
            parent.addView(root);
        }
        return new WallpaperFragmentBinding(root);
    }

    /** The offline panel: its retry button. */
    public static class NoNetworkBinding extends ViewDataBinding {
        /**
         * Looked up under whatever root is given; here that root is the layout container.
         */
        public final View startButton;

        public NoNetworkBinding(View root) {
            super((Object) null, root, 0);
            startButton = root.findViewById(R.id.start_button);
        }
    }
}
