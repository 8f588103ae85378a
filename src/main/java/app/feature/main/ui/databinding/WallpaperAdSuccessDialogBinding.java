/*
 * Binds the wallpaper success dialog's Lottie animation, ad container and close button. The public
 * constructor lets mapBindings walk the inflated tree once and collect the registered views into
 * an array, and the private one casts each slot into its field and tags the root. inflate uses
 * inflateInternal with no binding component.
 */
package app.feature.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout wallpaper_ad_setting_success_dialog (written by hand: the data-binding compiler doesn't run here). */
public class WallpaperAdSuccessDialogBinding extends ViewDataBinding {
    /**
     * Ids go to slots 1 to 3, and mapBindings is given a size of 4 so slot 3 fits; renumbering a
     * slot means changing that size and the matching cast together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.close_button, 3);
    }

    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.FrameLayout container;
    public final android.widget.TextView closeButton;

    public WallpaperAdSuccessDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WallpaperAdSuccessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        animationView = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        container = (android.widget.FrameLayout) bindings[2];
        closeButton = (android.widget.TextView) bindings[3];
        setRootTag(root);
    }

    public static WallpaperAdSuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.wallpaper_ad_setting_success_dialog, root, attachToRoot, null);
    }
}
