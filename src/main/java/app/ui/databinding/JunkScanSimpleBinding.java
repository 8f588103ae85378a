/*
 * Binds the simple junk-scan layout. The public constructor finds eleven id-mapped views plus the
 * root, casts them to the types the superclass expects and passes them up, then tags the root and
 * requests a first binding pass. The dirty flag shared by invalidateAll, hasPendingBindings and
 * executeBindings is only touched inside synchronized blocks on this instance.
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


public class JunkScanSimpleBinding extends JunkSimpleBase {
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
        viewIndexes.put(IdRes.scan_status, 10);
        viewIndexes.put(IdRes.scan_action, 11);
    }

    public long mDirtyFlags = -1L;

    public JunkScanSimpleBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 12, null, viewIndexes));
    }

    private JunkScanSimpleBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order: slot 9 comes
        // first, and the root (slot 0) is the tenth view passed.
        super(
                component, root, 0, (TextView) bindings[9], (ImageView) bindings[8], (LinearLayout) bindings[7],
                (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[6], (ConstraintLayout) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[11],
                (TextView) bindings[10]
        );

        // Clears the layout tag on the root view now that mapping is done.
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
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
                // Returns true from construction until a pass runs executeBindings; both the
                // starting -1 and the 1 set by invalidateAll count as pending.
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
