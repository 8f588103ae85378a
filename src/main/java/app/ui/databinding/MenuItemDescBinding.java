/*
 * Binds a ConstraintLayout item with an icon, a name and a description, found by ID into a 4-slot
 * array and cast into the constructor of MenuBase. Construction ends by tagging the root with the
 * binding and invalidating. The later rebind pass only clears the dirty bit, because nothing is
 * bound by expression.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


public class MenuItemDescBinding extends MenuBase {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.menu_item_iv, 1);
        sViewsWithIds.put(IdRes.menu_name_tv, 2);
        sViewsWithIds.put(IdRes.menu_desc_tv, 3);
    }

    public MenuItemDescBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MenuItemDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from index order: the description at index 3 comes right after
        // the root at index 0.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        // Without this tag the binding could not be looked up from its root view.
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
