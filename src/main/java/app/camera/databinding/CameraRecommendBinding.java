/*
 * Binds the camera recommendation layout to its views. mapBindings fills a ten-slot array from the
 * root, and the constructor casts nine entries to the image, text and list views the base class
 * expects. It keeps slot 0 as the root ConstraintLayout. No variables are bound, so dirtyFlags
 * only tracks whether a rebind was requested, and executeBindings clears it without touching any
 * view.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.camera.ViewIds;
import androidx.databinding.DataBindingComponent;

public class CameraRecommendBinding extends CameraRecommendBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9, with slot 0 the root. The fenriZaList id is also used by the magic
        // camera layout, but it is resolved only within this root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.camera_recommend_head_bg, 1);
        sViewsWithIds.put(ViewIds.camera_recommend_close, 2);
        sViewsWithIds.put(ViewIds.camera_recommend_text1_1, 3);
        sViewsWithIds.put(ViewIds.camera_recommend_text1_2, 4);
        sViewsWithIds.put(ViewIds.camera_recommend_text1_3, 5);
        sViewsWithIds.put(ViewIds.camera_recommend_text2, 6);
        sViewsWithIds.put(ViewIds.camera_recommend_text3, 7);
        sViewsWithIds.put(ViewIds.camera_recommend_ad_count, 8);
        sViewsWithIds.put(ViewIds.fenriZaList, 9);
    }

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public CameraRecommendBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 10 is the root plus the nine ids registered above, one more than the
        // highest slot; an id added to the map needs this count raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private CameraRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from the slot order. The ad-count image from slot 8
        // comes first, then close (slot 2) and the header background (slot 1). The text views
        // follow from slots 3 to 7, and the list from slot 9 comes last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) find it again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, meaning "rebind everything"; requestRebind runs after the
                // lock is released.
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
            // Nothing is bound to the views, so clearing the flag is all a rebind does, and
            // hasPendingBindings turns false afterwards.
            this.dirtyFlags = 0;
        }
    }

}
