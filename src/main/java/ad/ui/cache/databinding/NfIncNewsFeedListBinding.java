/*
 * Gives the news list include typed access to its swipe-refresh layout and RecyclerView. The
 * indices in sViewsWithIds (1 and 2) choose the array slots that mapBindings fills, which the
 * private constructor casts into the fields.
 */
package ad.ui.cache.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout nf__inc_news_feed_list (written by hand: the data-binding compiler doesn't run here). */
public class NfIncNewsFeedListBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public final SwipeRefreshLoadingStateLayout swipeRefresh;
    public final RecyclerView recyclerView;

    public NfIncNewsFeedListBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 is one past the highest index; adding a view to sViewsWithIds needs this
        // raised too, or mapBindings writes past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NfIncNewsFeedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        swipeRefresh = (SwipeRefreshLoadingStateLayout) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        // setRootTag tags the root with this binding, so DataBindingUtil.getBinding on that root
        // can find it later.
        setRootTag(root);
    }

    public static NfIncNewsFeedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.nf__inc_news_feed_list, root, false);
        if (attachToRoot) root.addView(view);
        return new NfIncNewsFeedListBinding(null, view);
    }
}
