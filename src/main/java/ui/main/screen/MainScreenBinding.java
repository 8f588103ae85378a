/*
 * Binds a main-screen layout's views to typed references without binding any data variables. The
 * static table maps view ids to array slots. The public constructor has the library fill a 13-slot
 * array from the root view, and the private constructor casts each slot to its view type for the
 * base class. Dirty-flag state, guarded by the instance lock, only records whether a rebind is
 * pending.
 */
package ui.main.screen;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ui.main.screen.ResourceIds;
import androidx.databinding.DataBindingComponent;

public class MainScreenBinding extends MainScreenBindingBase {
    /**
     * Slots 1 to 12 come from this table; slot 0 is left for the root view, which the private
     * constructor casts to NestedScrollView.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    // Maps the layout's view ids to their index in the bindings array
    static {
        sViewIds.put(ResourceIds.content_layout, 1);
        sViewIds.put(ResourceIds.net_test, 2);
        sViewIds.put(ResourceIds.net_test_content, 3);
        sViewIds.put(ResourceIds.power_save, 4);
        sViewIds.put(ResourceIds.phone_speed, 5);
        sViewIds.put(ResourceIds.menu_layout, 6);
        sViewIds.put(ResourceIds.shiyong, 7);
        sViewIds.put(ResourceIds.main_menu, 8);
        sViewIds.put(ResourceIds.bus_menu, 9);
        sViewIds.put(ResourceIds.recommend, 10);
        sViewIds.put(ResourceIds.recommend_menu, 11);
        sViewIds.put(ResourceIds.user_day_layout, 12);
    }

    public long mDirtyFlags = -1L;

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 13 covers slot 0 plus the twelve mapped ids, so any new id needs a larger
        // size here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIds));
    }

    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // busMenu takes slot 9 and contentLayout takes slot 1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (FrameLayout) bindings[1], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (FrameLayout) bindings[2], (LinearLayout) bindings[3], (FrameLayout) bindings[5], (FrameLayout) bindings[4], (TextView) bindings[10], (LinearLayout) bindings[11], (NestedScrollView) bindings[0], (TextView) bindings[7], (LinearLayout) bindings[12]);
        this.contentScroll.setTag(null);
        // Tagging the root with this binding lets the library find the binding again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so a first pass is scheduled through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag value is enough because there are no variables to track separately.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is changed here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so there are no observed fields and a
        // change never requests a rebind.
        return false;
    }
}
