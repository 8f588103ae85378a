/*
 * Binds the two FrameLayout containers of its layout. The public constructor finds them by id
 * through mapBindings, and the private one casts them out of the returned array and tags the root.
 */
package app.ui.res.pipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout pi__activity_toolbar_web (written by hand: the data-binding compiler doesn't run here). */
public class ToolbarWebBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value is the slot in the bindings array; slot 0 is never read here, so numbering
        // starts at 1.
        sViewsWithIds.put(R.id.toolbarContainer, 1);
        sViewsWithIds.put(R.id.webContainer, 2);
    }

    public final FrameLayout toolbarContainer;
    public final FrameLayout webContainer;

    public ToolbarWebBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the array to hold slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToolbarWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        toolbarContainer = (FrameLayout) bindings[1];
        webContainer = (FrameLayout) bindings[2];
        setRootTag(root);
    }
}
