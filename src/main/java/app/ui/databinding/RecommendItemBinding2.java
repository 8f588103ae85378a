/*
 * Binds a recommendation item layout. mapBindings gathers the root and three id-mapped views; the
 * three views go to the superclass while this class keeps the root itself. The root is tagged
 * before a first binding pass is requested. A dirty flag under the instance lock tracks whether
 * that pass is pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;


public class RecommendItemBinding2 extends RecommendBase {
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(IdRes.item_iv, 1);
        viewIndexes.put(IdRes.item_name_tv, 2);
        viewIndexes.put(IdRes.recommend_view, 3);
    }

    /**
     * Declared here rather than taken from the superclass, and assigned from slot 0 after super
     * returns.
     */
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public RecommendItemBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, viewIndexes));
    }

    private RecommendItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (View) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Assumes slot 0 holds the root view; a null there throws NullPointerException on this
        // call.
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
