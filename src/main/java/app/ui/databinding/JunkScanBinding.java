/*
 * Binds a scan-screen layout of eleven child views found by ID, from header_bg to scan_action. The
 * public constructor walks the root once into a 12-slot array. The private one casts each slot to
 * its view type in the base constructor's argument order, then clears the root's layout tag and
 * registers itself on the root. Dirty tracking uses one bit, which invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.clean.header.IdRes;

public class JunkScanBinding extends JunkScanBindingBase {

    /**
     * Index 0 of the bindings array is the root and the IDs fill 1 to 11, so mapBindings needs 12
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.header_bg, 1);
        sViewsWithIds.put(IdRes.img_view, 2);
        sViewsWithIds.put(IdRes.junk_scan_result_layout, 3);
        sViewsWithIds.put(IdRes.junk_size_tv, 4);
        sViewsWithIds.put(IdRes.junk_unit_tv, 5);
        sViewsWithIds.put(IdRes.junk_desc_tv, 6);
        sViewsWithIds.put(IdRes.empty_junk_view, 7);
        sViewsWithIds.put(IdRes.empty_icon, 8);
        sViewsWithIds.put(IdRes.empty_desc, 9);
        sViewsWithIds.put(IdRes.scan_status, 10);
        sViewsWithIds.put(IdRes.scan_action, 11);
    }

    public JunkScanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private JunkScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order: empty_desc at index 9 is the first view argument,
        // and the root at index 0 is the tenth.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[7]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
        );
        // Clears the layout tag the tree walk used to recognise the root, using the rootLayout
        // field inherited from the base class.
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
        return false;
    }
}
