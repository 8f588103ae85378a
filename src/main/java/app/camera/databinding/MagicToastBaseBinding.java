/*
 * Holds a toast layout's Lottie animation and message text, and inflates layout
 * magic_fragment_toast_dialog through ViewDataBinding.inflateInternal with no binding component.
 */
package app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.dsiandroidro.tedctsvoltage.R;

/** The magic toast's binding base, as the data-binding compiler makes it (written by hand): its two views. */
public abstract class MagicToastBaseBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final AppCompatTextView messageText;

    protected MagicToastBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    LottieAnimationView animationView, AppCompatTextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.messageText = messageText;
    }

    /**
     * The inflated binding is cast to this type on return, so the layout must map to a subclass of
     * it or the call fails at runtime. With attachToRoot false, root only lends layout params.
     */
    public static MagicToastBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.magic_fragment_toast_dialog, root, attachToRoot, null);
    }
}
