/*
 * Binds a card layout whose root CardView contains a ConstraintLayout, an ImageView and two
 * TextViews. The root card is kept in this class's own field, while the children go to the base
 * constructor. After tagging, the binding marks itself dirty so that a rebind is scheduled; the
 * rebind just clears the flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


public class MenuCardBinding extends MenuCardBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;
    /**
     * Set from index 0 of the bindings array, the slot mapBindings reserves for the root view.
     */
    public final CardView rootCard;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.cons_root, 1);
        sViewsWithIds.put(IdRes.menu_iv, 2);
        sViewsWithIds.put(IdRes.menu_name_tv, 3);
        sViewsWithIds.put(IdRes.menu_desc_tv, 4);
    }

    public MenuCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MenuCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The description text at index 4 is passed before the icon at 2 and the name at 3.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are read and written only inside synchronized blocks on this binding.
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
