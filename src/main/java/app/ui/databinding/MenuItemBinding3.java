/*
 * Binds a menu item layout. The root plus three id-mapped views are cast and passed to the
 * superclass, the root is tagged with this binding, and a first pass is requested. Its dirty flag,
 * guarded by the instance lock, only marks whether that pass is pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;


public class MenuItemBinding3 extends MenuBase {
    /**
     * Slots 1 to 3 hold the mapped ids and slot 0 the root, which is why the call below asks for
     * four slots.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(IdRes.menu_iv, 1);
        viewIndexes.put(IdRes.menu_name_tv, 2);
        viewIndexes.put(IdRes.menu_desc_tv, 3);
    }

    public long mDirtyFlags = -1L;

    public MenuItemBinding3(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, viewIndexes));
    }

    private MenuItemBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes them in this order: root, slot 3, slot 1, slot 2.
        super(component, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[3], (ImageView) bindings[1],
                (TextView) bindings[2]
        );

        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Runs last, so the rebind is requested only after the root has been tagged with this
        // binding.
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
