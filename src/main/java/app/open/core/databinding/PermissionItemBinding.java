/*
 * Binds one permission row: the constructor maps three ids to views, and setItem copies an item's
 * icon, name and description into them.
 */
package app.open.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.welcome.confirm.PermissionItem;
import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout open_item_permission, a row of the consent dialog's permission list (written by hand). */
public class PermissionItemBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the slot numbers must
     * match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.name_view, 2);
        sViewsWithIds.put(R.id.desc_view, 3);
    }

    public final ImageView iconView;
    public final TextView nameView;
    public final TextView descView;
    private PermissionItem item;

    public PermissionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, so indices 1 to 3 fit; slot 0 has no id mapped here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PermissionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        iconView = (ImageView) bindings[1];
        nameView = (TextView) bindings[2];
        descView = (TextView) bindings[3];
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
    }

    public static PermissionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.open_item_permission, root, attachToRoot, null);
    }

    /** Shows the item's icon, name and description. */
    public void setItem(PermissionItem item) {
        // The item must be non-null, and its icon must be a drawable resource id, as
        // setImageResource takes one.
        this.item = item;
        iconView.setImageResource(item.getIcon());
        nameView.setText(item.getName());
        descView.setText(item.getDesc());
    }
}
