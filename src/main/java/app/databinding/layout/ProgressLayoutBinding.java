/*
 * Concrete binding for the progress layout. The public constructor has mapBindings collect the
 * views under root, and the private constructor splits that array between the base class and
 * rootLayout. The layout has no variables, so dirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it, and executeBindings clears it.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

public class ProgressLayoutBinding extends AbstractProgressBinding {

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.io0, 1);
        viewIdIndex.put(R.id.sls, 2);
        viewIdIndex.put(R.id.ukl, 3);
        viewIdIndex.put(R.id.jf1, 4);
        viewIdIndex.put(R.id.zbb, 5);
    }

    public ProgressLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes that array: slot 0 for the root plus one slot for each of the five ids
        // in viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ProgressLayoutBinding.viewIdIndex));
    }

    // 视图只查找一次，再交给父类构造
    private ProgressLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows viewIdIndex: slot 1 is the ProgressBar, slot 3 the ImageView, and
        // slots 2, 4 and 5 the TextViews.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging root with this binding lets data binding find the existing binding for that
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
