/*
 * Holds the views of a tabbed news page: an included error layout, a progress bar, a ViewPager, a
 * TabLayout and the ConstraintLayout root. The two-argument constructor looks each view up by id
 * on an already inflated root and hands them to the long constructor, which stores them.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout news_fragment_news_multi (the view lookup is written by hand: the data-binding compiler doesn't run here). */
public class NewsTabsBinding extends ViewDataBinding {

    public final NewsLayoutErrorBinding errorLayout;

    public final ProgressBar progressBar;

    public final ViewPager viewPager;

    public final ConstraintLayout rootLayout;

    public final TabLayout tabLayout;

    /** The progress bar and the pager, as the page names them. */
    public final View loadingView;

    /**
     * The same object as viewPager, assigned in the constructor.
     */
    public final View contentView;

    public NewsTabsBinding(Object obj, View view, int i, NewsLayoutErrorBinding newsLayoutErrorBinding, ProgressBar progressBar2, ViewPager viewPager2, ConstraintLayout constraintLayout, TabLayout tabLayout2) {
        super(obj, view, i);
        this.errorLayout = newsLayoutErrorBinding;
        this.progressBar = progressBar2;
        this.viewPager = viewPager2;
        this.rootLayout = constraintLayout;
        this.tabLayout = tabLayout2;
        this.loadingView = progressBar2;
        this.contentView = viewPager2;
    }

    public NewsTabsBinding(DataBindingComponent component, View root) {
        // The root must be a ConstraintLayout or the cast throws; any id missing from the layout
        // leaves its field null, because findViewById returns null.
        this(component, root, 0, new NewsLayoutErrorBinding(component, root.findViewById(R.id.error_layout)),
                root.findViewById(R.id.progress_bar), root.findViewById(R.id.view_pager), (ConstraintLayout) root,
                root.findViewById(R.id.tab_layout));
        // Tags the root with this binding only after every field is set.
        setRootTag(root);
    }
}
