/*
 * Binds an item whose ConstraintLayout root holds a RelativeLayout, an ImageView and three
 * TextViews. The public constructor finds the five children by ID in one walk of the view tree.
 * The private one casts them into the base class in its own argument order, tags the root and
 * invalidates; the resulting rebind only clears the dirty bit.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


public class RecommendItemBinding extends RecommendItemBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    static {
        // Index 0 is left for the root, so five IDs need a 6-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.icon_layout, 1);
        sViewsWithIds.put(IdRes.item_iv, 2);
        sViewsWithIds.put(IdRes.recommend_view, 3);
        sViewsWithIds.put(IdRes.item_name_tv, 4);
        sViewsWithIds.put(IdRes.item_desc_tv, 5);
    }

    public RecommendItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RecommendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is icon layout 1, description 5, image 2, name 4, root 0, recommend view
        // 3.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Any nonzero flag, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
