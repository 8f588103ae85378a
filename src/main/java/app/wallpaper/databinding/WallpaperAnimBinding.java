/*
 * Binds the Lottie animation view of its dialog layout. inflate builds the layout and calls the
 * public constructor, which finds the view by id through mapBindings; the private constructor
 * casts slot 1 into lottieView and tags the root so the binding can be got back from it.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.wallpaper.R;

/** Binding of layout wallpaper_dialog_ani (written by hand: the data-binding compiler doesn't run here). */
public class WallpaperAnimBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lottie_view, 1);
    }

    public final LottieAnimationView lottieView;

    public WallpaperAnimBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WallpaperAnimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        lottieView = (LottieAnimationView) bindings[1];
        setRootTag(root);
    }

    public static WallpaperAnimBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.wallpaper_dialog_ani, root, false);
        // With a null root nothing is added, even when attachToRoot is set, and the view comes
        // back unattached.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new WallpaperAnimBinding(null, view);
    }
}
