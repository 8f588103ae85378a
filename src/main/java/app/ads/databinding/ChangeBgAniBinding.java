/*
 * Binds change_bg_handle_image_ani_dialog without naming any of its views: the id map is empty and
 * the binding exposes only its root. inflate() inflates the layout through data binding; the
 * private constructor ignores the mapped array and only tags the root.
 */
package app.ads.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout change_bg_handle_image_ani_dialog (written by hand: the data-binding compiler doesn't run here). */
public class ChangeBgAniBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }


    public ChangeBgAniBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is enough, since no id is mapped to a slot above 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ChangeBgAniBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public static ChangeBgAniBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.change_bg_handle_image_ani_dialog, root, attachToRoot, null);
    }
}
