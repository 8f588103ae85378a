/*
 * Binds change_bg_dialog_image_error, exposing its confirm and close text views. inflate()
 * inflates the layout through data binding. The public constructor lets mapBindings find the two
 * ids and put them in slots 1 and 2, and the private constructor casts those slots to TextView
 * fields and tags the root.
 */
package app.ads.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout change_bg_dialog_image_error (written by hand: the data-binding compiler doesn't run here). */
public class ImageErrorBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.close_button, 2);
    }

    public final android.widget.TextView confirmButton;
    public final android.widget.TextView closeButton;

    public ImageErrorBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots give indexes 0 to 2, the top one being close_button's.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed variables, so the local field count is 0.
        super(bindingComponent, root, 0);
        confirmButton = (android.widget.TextView) bindings[1];
        closeButton = (android.widget.TextView) bindings[2];
        setRootTag(root);
    }

    public static ImageErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.change_bg_dialog_image_error, root, attachToRoot, null);
    }
}
