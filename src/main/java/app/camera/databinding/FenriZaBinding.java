/*
 * Binds the fenriZa screen layout to its views. mapBindings collects the root and eight registered
 * views into a nine-slot array, and the constructor passes all nine, root included, to the base
 * class. Here the base class stores the root ConstraintLayout, so rootLayout is inherited rather
 * than declared in this class. No variables are bound, and dirtyFlags only tracks requested
 * rebinds.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.camera.ViewIds;
import androidx.databinding.DataBindingComponent;

public class FenriZaBinding extends FenriZaBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fenriZaAutoInsetView, 1);
        sViewsWithIds.put(ViewIds.fenriZaToolbar, 2);
        sViewsWithIds.put(ViewIds.fenriZaSetting, 3);
        sViewsWithIds.put(ViewIds.fenriZaTitle, 4);
        sViewsWithIds.put(ViewIds.fenriZaHongBao, 5);
        sViewsWithIds.put(ViewIds.fenriZaList, 6);
        sViewsWithIds.put(ViewIds.fenriZaTv, 7);
        sViewsWithIds.put(ViewIds.fenriZaMore, 8);
    }

    public long dirtyFlags = -1;


    public FenriZaBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the root plus the eight registered ids; slot 6 holds fenriZaList inside this root
        // only.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FenriZaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots. It runs: auto-inset view (1),
        // fenriZaHongBao image (5), list (6), more text (8), root (0), setting image (3), title
        // (4), toolbar (2), tv text (7). Changing a slot means changing the matching cast here.
        super(bindingComponent, root, 0
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        // rootLayout was already assigned by the base constructor, which has finished by this
        // line.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a full pending rebind; the call to requestRebind stays outside
                // the lock.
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
