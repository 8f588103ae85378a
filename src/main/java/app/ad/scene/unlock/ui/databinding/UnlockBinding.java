/*
 * Gives typed access to two views of its layout: a container and a close text. The id table gives
 * each view a slot, mapBindings fills the slots from the view tree, and the private constructor
 * casts them into fields. inflate builds the layout through the data-binding library.
 */
package app.ad.scene.unlock.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout ad_unlock (written by hand: the data-binding compiler doesn't run here). */
public class UnlockBinding extends ViewDataBinding {
    /**
     * close_view maps to slot 2, which becomes closeView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.close_view, 2);
    }

    public final android.widget.FrameLayout container;
    public final android.widget.TextView closeView;

    public UnlockBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the two mapped ids plus an unread slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private UnlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        container = (android.widget.FrameLayout) bindings[1];
        closeView = (android.widget.TextView) bindings[2];
        setRootTag(root);
    }

    public static UnlockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.ad_unlock, root, attachToRoot, null);
    }
}
