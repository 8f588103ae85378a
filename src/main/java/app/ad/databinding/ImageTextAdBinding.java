/*
 * Gives typed access to six views of its layout. The id table gives each view a slot, mapBindings
 * fills an array from the view tree, and the private constructor casts each slot into its field.
 * There is no inflate here: a caller inflates the layout and passes the root to the public
 * constructor.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout nf__ad_tmpl_image_text (written by hand: the data-binding compiler doesn't run here). */
public class ImageTextAdBinding extends ViewDataBinding {
    /**
     * R.id keys to slots; description_view goes to slot 5, which becomes descriptionView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container_view, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.subtitle_view, 4);
        sViewsWithIds.put(R.id.description_view, 5);
        sViewsWithIds.put(R.id.action_view, 6);
    }

    public final ViewGroup containerView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    /**
     * Declared as a plain View, so the action view's cast accepts any view class.
     */
    public final View actionView;

    public ImageTextAdBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the six mapped ids at 1 to 6 plus slot 0, which no field reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ImageTextAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        containerView = (ViewGroup) bindings[1];
        iconView = (ImageView) bindings[2];
        titleView = (TextView) bindings[3];
        subtitleView = (TextView) bindings[4];
        descriptionView = (TextView) bindings[5];
        actionView = (View) bindings[6];
        setRootTag(root);
    }
}
