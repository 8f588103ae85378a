/*
 * Data binding for a news list item with title, preview image and author views under a
 * ConstraintLayout root. It binds no variables and observes no fields. Its dirtyFlags therefore
 * only records whether invalidateAll has run since the last executeBindings.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.news.impl.Ids;

import lib.binding.BindingComponent;
import lib.binding.library.BindingIds;

public class NewsItemBinding extends AbstractNewsItemBinding {

    /**
     * Maps view ids to slots 1 to 3 of the four-slot array; slot 0 is the root.
     */
    public static final SparseIntArray itemIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        itemIdMap.put(Ids.item_title_tv, 1);
        itemIdMap.put(Ids.item_pre_iv, 2);
        itemIdMap.put(Ids.item_author_tv, 3);
    }

    public NewsItemBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, itemIdMap));
    }

    private NewsItemBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The base constructor takes the views in reverse slot order (author, preview image,
        // title, root), and the 0 means there are no observable fields.
        super(bindingComponent, view, 0, (FontScaleTextView) bindings[3], (ImageView) bindings[2], (FontScaleTextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        view.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is updated here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
