/*
 * Binds a compact junk-scan layout that has no header background view. Views found by mapBindings
 * are cast and forwarded to the superclass, the root is tagged so the binding can be fetched from
 * it, and a first pass is requested. The single dirty flag only records whether that pass has run,
 * and it is read and written under the instance lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;


public class JunkScanCompactBinding extends CompactBase {
    /**
     * Ten ids fill slots 1 to 10 and slot 0 is the root, so mapBindings is asked for 11 slots.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(IdRes.img_view, 1);
        viewIndexes.put(IdRes.junk_scan_result_layout, 2);
        viewIndexes.put(IdRes.junk_size_tv, 3);
        viewIndexes.put(IdRes.junk_unit_tv, 4);
        viewIndexes.put(IdRes.junk_desc_tv, 5);
        viewIndexes.put(IdRes.empty_junk_view, 6);
        viewIndexes.put(IdRes.empty_icon, 7);
        viewIndexes.put(IdRes.empty_desc, 8);
        viewIndexes.put(IdRes.scan_status, 9);
        viewIndexes.put(IdRes.scan_action, 10);
    }

    public long mDirtyFlags = -1L;

    public JunkScanCompactBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 11, null, viewIndexes));
    }

    private JunkScanCompactBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout holds a different widget type at that
        // id; for example, slot 2 must be a RelativeLayout.
        super(
                component, root, 0, (TextView) bindings[8], (ImageView) bindings[7], (LinearLayout) bindings[6],
                (ImageView) bindings[1], (TextView) bindings[5], (RelativeLayout) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[9]
        );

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
        // Returns false because, with a local field count of 0, nothing is observed, so no field
        // change calls for a rebind.
        return false;
    }

}
