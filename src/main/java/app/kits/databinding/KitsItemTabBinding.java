/*
 * Binds the tab item layout's five views by giving each view id a slot in an Object array that
 * ViewDataBinding.mapBindings fills, then casting each slot into a public field. The public
 * constructor builds that array and hands it to the private one, which calls super before reading
 * the slots. inflate goes through inflateInternal with a null binding component.
 */
package app.kits.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.kits.R;

/** Binding of layout kits_item_tab (written by hand: the data-binding compiler doesn't run here). */
public class KitsItemTabBinding extends ViewDataBinding {
    /**
     * Slots 1 to 5 hold the five views and no id takes slot 0, which is why the array size below
     * is 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.selected_view, 3);
        sViewsWithIds.put(R.id.badge_container, 4);
        sViewsWithIds.put(R.id.badge_view, 5);
    }

    public final ImageView iconView;
    public final TextView titleView;
    public final View selectedView;
    public final View badgeContainer;
    public final TextView badgeView;

    public KitsItemTabBinding(DataBindingComponent bindingComponent, View root) {
        // The size 6 is one more than the highest slot, so bindings[5] exists; an id missing from
        // the layout leaves its slot null, and the matching field is then null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private KitsItemTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view under that id in the layout has a
        // different type.
        iconView = (ImageView) bindings[1];
        titleView = (TextView) bindings[2];
        selectedView = (View) bindings[3];
        badgeContainer = (View) bindings[4];
        badgeView = (TextView) bindings[5];
        setRootTag(root);
    }

    public static KitsItemTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.kits_item_tab, root, attachToRoot, null);
    }
}
