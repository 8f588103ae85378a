/*
 * Gives typed access to three views of its layout: a container, an icon and an action text. The id
 * table places each view in a slot, mapBindings fills an array of slots from the view tree, and
 * the private constructor casts them into fields. inflate builds the layout through the
 * data-binding library.
 */
package ads.nativead.render.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout ad_render_single_media (written by hand: the data-binding compiler doesn't run here). */
public class SingleMediaAdBinding extends ViewDataBinding {
    /**
     * R.id keys to slots; ad_action goes to slot 3, so it becomes adAction.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.ad_icon, 2);
        sViewsWithIds.put(R.id.ad_action, 3);
    }

    public final android.widget.FrameLayout adContainer;
    public final android.widget.ImageView adIcon;
    public final android.widget.TextView adAction;

    public SingleMediaAdBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: three mapped ids at 1 to 3 plus slot 0, which no field reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SingleMediaAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        adContainer = (android.widget.FrameLayout) bindings[1];
        adIcon = (android.widget.ImageView) bindings[2];
        adAction = (android.widget.TextView) bindings[3];
        // Tags the root with this binding so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
    }

    public static SingleMediaAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.ad_render_single_media, root, attachToRoot, null);
    }
}
