/*
 * Gives the news channel tabs typed fields for a header, the TabLayout, the ViewPager2 and a
 * loading view. inflate builds the layout; the public constructor maps the views into a five-slot
 * array by their indices, and the private one casts each slot into its field.
 */
package ad.ui.cache.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout nf__layout_tab_news_feed_list, the news channel tabs (written by hand: the data-binding compiler doesn't run here). */
public class NewsFeedTabBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
    }

    public final View headerView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final View loadingView;

    public NewsFeedTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NewsFeedTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields: this binding binds no variables, so it
        // tracks nothing.
        super(bindingComponent, root, 0);
        headerView = (View) bindings[1];
        tabLayout = (TabLayout) bindings[2];
        viewPager = (ViewPager2) bindings[3];
        loadingView = (View) bindings[4];
        setRootTag(root);
    }

    public static NewsFeedTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view is inflated with root only for its layout params and not attached, then added
        // only when attachToRoot is true, in which case root must not be null.
        View view = inflater.inflate(R.layout.nf__layout_tab_news_feed_list, root, false);
        if (attachToRoot) root.addView(view);
        return new NewsFeedTabBinding(null, view);
    }
}
