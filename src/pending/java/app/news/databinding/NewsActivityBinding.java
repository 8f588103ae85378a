/*
 * Data binding for a news activity page with a header, a status-bar spacer, a refreshable list and
 * an included error layout. The constructor maps the view tree into eight slots, hands them to the
 * base class and links the included binding. dirtyFlags then tracks pending work: bit 1 is set by
 * a change in the error layout and bit 2 by invalidateAll. executeBindings clears both bits and
 * forwards to the included binding.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.news.impl.Ids;
import app.core.news.impl.Layouts;

import lib.binding.BindingComponent;
import lib.binding.library.BindingIds;
import lib.lifecycle.LifecycleHost;

public class NewsActivityBinding extends AbstractNewsActivityBinding {

    /**
     * Eight slots: slot 0 is the root, slot 1 the included error layout, and slots 2 to 7 the
     * views listed in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        includes.setIncludes(0, (String[]) new String[0], (int[]) new int[0], (int[]) new int[]{Layouts.news_layout_error});
        sViewsWithIds.put(Ids.header_layout, 2);
        sViewsWithIds.put(Ids.status_bar_view, 3);
        sViewsWithIds.put(Ids.header_back_iv, 4);
        sViewsWithIds.put(Ids.header_title_tv, 5);
        sViewsWithIds.put(Ids.refresh_layout, 6);
        sViewsWithIds.put(Ids.refresh_recycler, 7);
    }

    public NewsActivityBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, sViewsWithIds));
    }

    private NewsActivityBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (NewsLayoutErrorBinding) bindings[1], (ImageView) bindings[4], (ConstraintLayout) bindings[2], (TextView) bindings[5], (XSwipeRefreshLayout) bindings[6], (XRecyclerView) bindings[7], (ConstraintLayout) bindings[0], (EmptyStatusBarView) bindings[3]);
        this.dirtyFlags = -1;
        ViewDataBinding binding = this.errorLayout;
        if (binding != null) {
            // Linking the included binding to this one routes its rebind requests through this
            // binding.
            binding.mContainingBinding = this;
        }
        this.rootLayout.setTag(null);
        view.setTag(BindingIds.dataBinding, this);
        // After this call dirtyFlags is 2 rather than -1, and a rebind is requested for the first
        // pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.errorLayout.oOOO();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so pending work in the included binding also counts as pending
        // here.
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    // Local field 0 is the included error layout
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        NewsLayoutErrorBinding errorBinding = (NewsLayoutErrorBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                // Only a change with i2 of 0 on field 0 marks bit 1 and reports true; any other id
                // returns false and leaves the flags unchanged.
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleHost lifecycleHost) {
        super.setLifecycleOwner(lifecycleHost);
        // Passes the owner on so that the included layout observes with the same lifecycle as this
        // binding.
        this.errorLayout.setLifecycleOwner(lifecycleHost);
    }
}
