/*
 * Gives typed access to seven views of its layout, including a Lottie animation view. The id table
 * sets one slot per view; mapBindings walks the view tree from the root and fills an array by
 * those slots; the private constructor then casts each slot into a public field. inflate builds
 * the layout through the data-binding library, while the public constructor binds a root already
 * inflated.
 */
package ads.nativead.render.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout ad_render_full_native (written by hand: the data-binding compiler doesn't run here). */
public class FullNativeAdBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id keys to array slots; ad_animation is slot 7, so bindings[7] becomes adAnimation.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.ad_image, 2);
        sViewsWithIds.put(R.id.ad_icon, 3);
        sViewsWithIds.put(R.id.ad_title, 4);
        sViewsWithIds.put(R.id.ad_subtitle, 5);
        sViewsWithIds.put(R.id.ad_action, 6);
        sViewsWithIds.put(R.id.ad_animation, 7);
    }

    public final android.widget.FrameLayout adContainer;
    public final android.widget.ImageView adImage;
    public final android.widget.ImageView adIcon;
    public final android.widget.TextView adTitle;
    public final android.widget.TextView adSubtitle;
    public final android.widget.TextView adAction;
    public final com.airbnb.lottie.LottieAnimationView adAnimation;

    public FullNativeAdBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: one past the highest slot, 7, with slot 0 left to no field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FullNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields.
        super(bindingComponent, root, 0);
        adContainer = (android.widget.FrameLayout) bindings[1];
        adImage = (android.widget.ImageView) bindings[2];
        adIcon = (android.widget.ImageView) bindings[3];
        adTitle = (android.widget.TextView) bindings[4];
        adSubtitle = (android.widget.TextView) bindings[5];
        adAction = (android.widget.TextView) bindings[6];
        // The view with id ad_animation must be a LottieAnimationView, or this cast throws
        // ClassCastException; if the id is missing, the field is null.
        adAnimation = (com.airbnb.lottie.LottieAnimationView) bindings[7];
        setRootTag(root);
    }

    public static FullNativeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.ad_render_full_native, root, attachToRoot, null);
    }
}
