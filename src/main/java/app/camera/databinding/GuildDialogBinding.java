/*
 * Binds the guild dialog layout to its views. mapBindings fills a six-slot array from the root;
 * five registered views go to the base class, and slot 0 is kept as the root LinearLayout. It maps
 * the same ids as GuildImgBinding except guildImg, so each shared id sits one slot lower here.
 * With no variables bound, dirtyFlags only records requested rebinds.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.camera.ViewIds;
import androidx.databinding.DataBindingComponent;

public class GuildDialogBinding extends GuildDialogBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guildTips, 1);
        sViewsWithIds.put(ViewIds.guildTips2, 2);
        sViewsWithIds.put(ViewIds.guildBtn, 3);
        sViewsWithIds.put(ViewIds.guildPercentText, 4);
        sViewsWithIds.put(ViewIds.guildCloseBtn, 5);
    }

    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    public GuildDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the root plus the five registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private GuildDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as button (slot 3), close button (5), percent text (4), tips (1) and tips2 (2);
        // unlike GuildImgBinding, there is no image argument.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // The flag is read under the same lock that invalidateAll and executeBindings write it
        // under, so a check from another thread sees one or the other write, not a torn value.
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
