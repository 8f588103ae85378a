/*
 * Concrete binding for the tab layout. The public constructor has mapBindings collect the views
 * under root, and the private constructor passes the TabLayout, divider view and ViewPager to the
 * base class. The layout has no variables, so dirtyFlags only records a pending rebind:
 * invalidateAll sets it, and executeBindings clears it.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.dsiandroidro.tedctsvoltage.R;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutBinding extends AbstractTabBinding {

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.q0t, 1);
        viewIdIndex.put(R.id.fn3, 2);
        viewIdIndex.put(R.id.gg2, 3);
    }

    public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the binding array: slot 0 for the root plus one slot for each of the
        // three ids in viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, TabLayoutBinding.viewIdIndex));
    }

    // 视图只查找一次，再交给父类构造
    private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the TabLayout, slot 2 the divider View, and slot 1 the ViewPager, matching
        // the order in viewIdIndex.
        super(bindingComponent, root, 0, (TabLayout) bindings[3], (View) bindings[2], (ViewPager) bindings[1]);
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
