/*
 * Binds the open_dialog_ad layout. inflate() inflates it through data binding, and the public
 * constructor has mapBindings collect the layout's views by id into an array. The private
 * constructor then stores two of them in final fields. The static id map sets each view's array
 * slot and the private constructor reads those same slots, so the two must agree.
 */
package app.ad.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout open_dialog_ad (written by hand: the data-binding compiler doesn't run here). */
public class AdDialogBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.placeholder_view, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public final android.view.View placeholderView;
    public final android.widget.FrameLayout container;

    public AdDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size and must exceed the highest slot (2), or mapBindings would write
        // past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        placeholderView = (android.view.View) bindings[1];
        container = (android.widget.FrameLayout) bindings[2];
        setRootTag(root);
    }

    public static AdDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.open_dialog_ad, root, attachToRoot, null);
    }
}
