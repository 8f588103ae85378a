/*
 * The abstract binding base for the new-user recommendation dialog. A subclass hands each view in
 * a fixed parameter order, and the constructor stores them in final public fields, so callers
 * reach the views without lookups.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the new-user recommendation dialog's binding (CameraRecommendBinding), with its views in the order it hands them. */
public abstract class CameraRecommendBaseBinding extends ViewDataBinding {
    /**
     * Each field is final and set only once, in the constructor.
     */
    public final ImageView adCount;
    public final ImageView closeButton;
    public final ImageView headBg;
    public final TextView text11;
    public final TextView text12;
    public final TextView text13;
    public final TextView text2;
    public final TextView text3;
    public final RecyclerView list;

    /**
     * The parameters are positional. Swapping two arguments of the same type, such as any of the
     * ImageViews or TextViews, compiles but binds the wrong view to a field.
     */
    public CameraRecommendBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adCount,
            ImageView closeButton, ImageView headBg, TextView text11, TextView text12, TextView text13, TextView text2,
            TextView text3, RecyclerView list) {
        // ViewDataBinding sizes its tracking of observed fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.adCount = adCount;
        this.closeButton = closeButton;
        this.headBg = headBg;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text2 = text2;
        this.text3 = text3;
        this.list = list;
    }
}
