/*
 * Binds the lock-screen tip dialog's close button and its three choice labels (home, lock, both).
 * inflate builds the layout, the public constructor maps the four ids into slots 1 to 4 of an
 * array sized 5, and the private one casts each slot into its field before tagging the root.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.wallpaper.R;

/** Binding of layout wallpaper_dialog_lock_screen_tip (written by hand: the data-binding compiler doesn't run here). */
public class WallpaperLockScreenTipBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.tv_home, 2);
        sViewsWithIds.put(R.id.tv_lock, 3);
        sViewsWithIds.put(R.id.tv_both, 4);
    }

    /**
     * Held as a plain View, so btn_close may be any view type.
     */
    public final View btnClose;
    public final TextView tvHome;
    public final TextView tvLock;
    public final TextView tvBoth;

    public WallpaperLockScreenTipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WallpaperLockScreenTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        btnClose = (View) bindings[1];
        tvHome = (TextView) bindings[2];
        tvLock = (TextView) bindings[3];
        tvBoth = (TextView) bindings[4];
        setRootTag(root);
    }

    public static WallpaperLockScreenTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root while not attaching gives the view root's layout params; it is added only
        // below, and only when root is not null.
        View view = inflater.inflate(R.layout.wallpaper_dialog_lock_screen_tip, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new WallpaperLockScreenTipBinding(null, view);
    }
}
