/*
 * Binds a RelativeLayout root with an icon ImageView and a name TextView, found by ID in a single
 * tree walk. The views go to the base constructor, and the root loses its layout tag and gains a
 * reference to this binding. invalidateAll then schedules a pass that only resets the dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


public class MenuNameBinding extends MenuNameBindingBase {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set. invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings later sets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.menu_iv, 1);
        sViewsWithIds.put(IdRes.menu_name_tv, 2);
    }

    public MenuNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MenuNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in any observed field never marks this binding dirty.
        return false;
    }
}
