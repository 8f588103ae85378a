/*
 * Binds the guild layout variant that carries an image, filling the views that GuildBaseBinding
 * holds. mapBindings gathers the root and six views into a seven-slot array. The constructor casts
 * six of them into the base constructor's order and keeps slot 0 as the root LinearLayout. No
 * variables are bound, so dirtyFlags only marks that requestRebind was called, and executeBindings
 * resets it.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.camera.ViewIds;
import androidx.databinding.DataBindingComponent;

public class GuildImgBinding extends GuildBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guildImg, 1);
        sViewsWithIds.put(ViewIds.guildTips, 2);
        sViewsWithIds.put(ViewIds.guildTips2, 3);
        sViewsWithIds.put(ViewIds.guildBtn, 4);
        sViewsWithIds.put(ViewIds.guildPercentText, 5);
        sViewsWithIds.put(ViewIds.guildCloseBtn, 6);
    }

    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    public GuildImgBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private GuildImgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out as 4, 6, 1, 5, 2, 3 to fit the base constructor's order; the
        // AppCompatImageView from slot 1 becomes guildImage, and the tips2 view from slot 3 is
        // accepted there but not kept.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, and requestRebind runs after the monitor is released, not
                // while this object is locked.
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
