/*
 * Gives typed access to four views of its layout, two images and two texts. The static table names
 * each view's slot, mapBindings collects the views into an array by those slots, and the private
 * constructor casts each slot to its field. inflate creates the layout through the data-binding
 * library.
 */
package ads.nativead.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout ad_render_tip_native (written by hand: the data-binding compiler doesn't run here). */
public class TipNativeAdBinding extends ViewDataBinding {
    /**
     * Slots run from 1 to 4; for example, image_view goes to slot 1, which becomes imageView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.action_view, 4);
    }

    public final android.widget.ImageView imageView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView actionView;

    public TipNativeAdBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the four mapped ids plus slot 0, which no field reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TipNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        imageView = (android.widget.ImageView) bindings[1];
        iconView = (android.widget.ImageView) bindings[2];
        titleView = (android.widget.TextView) bindings[3];
        actionView = (android.widget.TextView) bindings[4];
        // Puts this binding in the root's tag so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
    }

    public static TipNativeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.ad_render_tip_native, root, attachToRoot, null);
    }
}
