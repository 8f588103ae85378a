/*
 * Holds the views of a single-list news page: an included error layout, a pull-to-refresh
 * XSwipeRefreshLayout, an XRecyclerView and the ConstraintLayout root. The two-argument
 * constructor finds them by id on an inflated root, and the long constructor stores them.
 */
package app.news.databinding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout news_fragment_news_single (the view lookup is written by hand: the data-binding compiler doesn't run here). */
public class RecyclerLayoutBinding extends ViewDataBinding {

    public final NewsLayoutErrorBinding errorLayout;

    public final XSwipeRefreshLayout refreshLayout;

    public final XRecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    public RecyclerLayoutBinding(Object obj, View view, int i, NewsLayoutErrorBinding newsLayoutErrorBinding, XSwipeRefreshLayout xSwipeRefreshLayout, XRecyclerView xRecyclerView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.errorLayout = newsLayoutErrorBinding;
        this.refreshLayout = xSwipeRefreshLayout;
        this.recyclerView = xRecyclerView;
        this.rootLayout = constraintLayout;
    }

    public RecyclerLayoutBinding(DataBindingComponent component, View root) {
        // The error layout gets its own binding over the view with id error_layout. The root must
        // be a ConstraintLayout, and any missing id leaves its field null.
        this(component, root, 0, new NewsLayoutErrorBinding(component, root.findViewById(R.id.error_layout)),
                root.findViewById(R.id.refresh_layout), root.findViewById(R.id.recycler_view), (ConstraintLayout) root);
        // Tags the root with this binding only after every field is set.
        setRootTag(root);
    }
}
