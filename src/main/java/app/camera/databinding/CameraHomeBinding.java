/*
 * Binds the camera home layout to its views. The constructor asks ViewDataBinding.mapBindings to
 * gather the root's views into a two-slot array. It hands the RecyclerView in slot 1 to the base
 * class and keeps slot 0 as the root ConstraintLayout. No variables are bound, so dirtyFlags only
 * records that a rebind was requested, and executeBindings just clears it.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.camera.ViewIds;
import androidx.databinding.DataBindingComponent;

public class CameraHomeBinding extends CameraHomeBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds this id and slot 0 is the root, which is why mapBindings is asked for an
        // array of size 2.
        sViewsWithIds.put(ViewIds.magic_camera_home_recycle_view, 1);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true from the start; the
     * constructor then lowers it to 1 through invalidateAll.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public CameraHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private CameraHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding under the dataBinding tag id lets DataBindingUtil.getBinding(root)
        // return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a full rebind as pending; requestRebind is called after the lock is
                // released, and the executeBindings it leads to resets the flag to 0.
                dirtyFlags = 0x1L;
        }
                requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
