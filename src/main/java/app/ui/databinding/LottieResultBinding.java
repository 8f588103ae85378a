/*
 * Binds a result layout holding a RelativeLayout, a Lottie animation view, an AutoScaleTextView
 * and a status TextView under a ConstraintLayout root. One tree walk gathers the views into a
 * 5-slot array, and they are cast into the base constructor. The binding then registers on its
 * root and schedules a first pass, which only clears its dirty bit.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.guide.view.AutoScaleTextView;


public class LottieResultBinding extends LottieResultBindingBase {

    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x1; any
     * nonzero value makes hasPendingBindings report true.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.anim_view, 1);
        sViewsWithIds.put(IdRes.lottie_view, 2);
        sViewsWithIds.put(IdRes.status, 3);
        sViewsWithIds.put(IdRes.result, 4);
    }

    public LottieResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LottieResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The result view at index 4 is passed before the root at index 0 and the status text at
        // index 3.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (LottieAnimationView) bindings[2]
                , (AutoScaleTextView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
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
        return false;
    }
}
