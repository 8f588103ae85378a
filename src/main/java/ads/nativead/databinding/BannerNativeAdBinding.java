/*
 * Gives typed access to five views of its layout. The static table assigns each view id a slot,
 * mapBindings walks the view tree and fills an array by those slots, and the private constructor
 * casts each slot into its field. inflate builds the layout through the data-binding library; the
 * public constructor binds a root that is already inflated.
 */
package ads.nativead.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout ad_render_banner_native (written by hand: the data-binding compiler doesn't run here). */
public class BannerNativeAdBinding extends ViewDataBinding {
    /**
     * Keys are R.id values and values are array slots; a view with R.id.title_view lands in slot 3
     * and becomes titleView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container_view, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.subtitle_view, 4);
        sViewsWithIds.put(R.id.action_view, 5);
    }

    public final android.widget.FrameLayout containerView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView actionView;

    public BannerNativeAdBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the five mapped ids use 1 to 5, and slot 0 is read by no field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BannerNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        containerView = (android.widget.FrameLayout) bindings[1];
        iconView = (android.widget.ImageView) bindings[2];
        titleView = (android.widget.TextView) bindings[3];
        subtitleView = (android.widget.TextView) bindings[4];
        actionView = (android.widget.TextView) bindings[5];
        // Stores this binding in the root's tag, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
    }

    public static BannerNativeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.ad_render_banner_native, root, attachToRoot, null);
    }
}
