package app.news.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class NewsTabsBinding extends ViewDataBinding {

    public final NewsLayoutErrorBinding errorLayout;

    public final ProgressBar progressBar;

    public final ViewPager viewPager;

    public final ConstraintLayout rootLayout;

    public final TabLayout tabLayout;

    public NewsTabsBinding(Object obj, View view, int i, NewsLayoutErrorBinding newsLayoutErrorBinding, ProgressBar progressBar2, ViewPager viewPager2, ConstraintLayout constraintLayout, TabLayout tabLayout2) {
        super(obj, view, i);
        this.errorLayout = newsLayoutErrorBinding;
        this.progressBar = progressBar2;
        this.viewPager = viewPager2;
        this.rootLayout = constraintLayout;
        this.tabLayout = tabLayout2;
    }
}
