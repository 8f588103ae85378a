/*
 * Binds the full junk-scan layout, which has a second action view that the card layout lacks.
 * Construction maps views by id, casts them and forwards them to the superclass, tags the root
 * with this binding and requests the first pass. After that, invalidateAll re-arms the dirty flag
 * and executeBindings clears it, both under the instance lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.ui.databinding.IdRes;

public class JunkScanFullBinding extends AbstractAnimResultBinding {
    /**
     * Twelve ids take slots 1 to 12, so mapBindings is asked for 13 slots, with slot 0 kept for
     * the root.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(IdRes.header_bg, 1);
        viewIndexes.put(IdRes.img_view, 2);
        viewIndexes.put(IdRes.junk_scan_result_layout, 3);
        viewIndexes.put(IdRes.junk_size_tv, 4);
        viewIndexes.put(IdRes.junk_unit_tv, 5);
        viewIndexes.put(IdRes.junk_desc_tv, 6);
        viewIndexes.put(IdRes.empty_junk_view, 7);
        viewIndexes.put(IdRes.empty_icon, 8);
        viewIndexes.put(IdRes.empty_desc, 9);
        viewIndexes.put(IdRes.scan_action_two, 10);
        viewIndexes.put(IdRes.scan_action, 11);
        viewIndexes.put(IdRes.scan_status, 12);
    }

    /**
     * The field initializer runs after super returns, so -1 is in place before the constructor
     * body calls invalidateAll, which sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public JunkScanFullBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 13, null, viewIndexes));
    }

    private JunkScanFullBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 10 is cast to LinearLayout and slots 11 and 12 to TextView; a different widget type
        // at those ids throws ClassCastException.
        super(
                component, root, 0, (TextView) bindings[9], (ImageView) bindings[8], (LinearLayout) bindings[7],
                (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[6], (ConstraintLayout) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[11],
                (LinearLayout) bindings[10], (TextView) bindings[12]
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
        return false;
    }

}
