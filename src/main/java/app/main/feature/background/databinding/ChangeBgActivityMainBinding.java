/*
 * Binds the change-background page's tab layout, pager and offline panel with findViewById, and
 * wraps the panel in a nested NoNetworkBinding that exposes its retry button. Neither class uses
 * the binding component: their two-argument constructors delegate to the root-only ones, which
 * pass null to ViewDataBinding. inflate inflates the layout detached and adds the root to the
 * parent itself when attach is set.
 */
package app.main.feature.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of the change-background page (layout change_bg_activity_main): the views BgMainFragment uses. */
public class ChangeBgActivityMainBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final View noNetworkLayout;
    public final NoNetworkBinding includeLayout;

    /** The form the change-background module's mapper calls. */
    public ChangeBgActivityMainBinding(DataBindingComponent component, View root) {
        this(root);
    }

    public ChangeBgActivityMainBinding(View root) {
        // The (Object) cast selects the ViewDataBinding constructor that takes its component as an
        // Object.
        super((Object) null, root, 0);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        noNetworkLayout = root.findViewById(R.id.no_network_layout);
        // The layout must contain no_network_layout, because the nested binding calls findViewById
        // on that view.
        includeLayout = new NoNetworkBinding(noNetworkLayout);
    }

    public static ChangeBgActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.change_bg_activity_main, parent, false);
        // With a null parent, attach has no effect and the root stays detached.
        if (attach && parent != null) {
            parent.addView(root);
        }
        return new ChangeBgActivityMainBinding(root);
    }

    /** The included offline panel: its retry button. */
    public static class NoNetworkBinding extends ViewDataBinding {
        public final View actionButton;

        /** The form the camera library's mapper calls (the panel is layout change_bg_layout_network_error). */
        public NoNetworkBinding(DataBindingComponent component, View root) {
            this(root);
        }

        public NoNetworkBinding(View root) {
            super((Object) null, root, 0);
            actionButton = root.findViewById(R.id.action_button);
        }
    }
}
