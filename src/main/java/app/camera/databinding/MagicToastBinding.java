/*
 * Binds the magic toast layout to its views. mapBindings fills a three-slot array from the root.
 * The Lottie animation view in slot 1 and the tips text in slot 2 go to the base class, and slot 0
 * is kept as the root ConstraintLayout. No variables are bound, so onFieldChange always returns
 * false and executeBindings only clears dirtyFlags.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.camera.ViewIds;
import androidx.databinding.DataBindingComponent;

public class MagicToastBinding extends MagicToastBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.magicToastAnim, 1);
        sViewsWithIds.put(ViewIds.magicToastTips, 2);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true right after construction; the
     * constructor then sets it to 1 through invalidateAll, and only executeBindings brings it to
     * 0.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public MagicToastBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MagicToastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The dataBinding tag lets DataBindingUtil.getBinding(root) return this binding from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
