/*
 * Gives typed access to the progress bar and the OK and cancel text views of layout
 * wallpaper_setting_with_btn_dialog. The public constructor has mapBindings fill a four-slot array
 * from the ids in sViewsWithIds, and the private one casts slots 1 to 3. A view of another type
 * under one of those ids therefore fails with ClassCastException when the binding is built.
 */
package face.storage.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout wallpaper_setting_with_btn_dialog (written by hand: the data-binding compiler doesn't run here). */
public class WallpaperSettingWithBtnDialogBinding extends ViewDataBinding {
    /**
     * Slot numbers here must stay in step with the array indices read in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.ok_button, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
    }

    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView okButton;
    public final android.widget.TextView cancelButton;

    public WallpaperSettingWithBtnDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WallpaperSettingWithBtnDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        progressBar = (android.widget.ProgressBar) bindings[1];
        okButton = (android.widget.TextView) bindings[2];
        cancelButton = (android.widget.TextView) bindings[3];
        setRootTag(root);
    }

    public static WallpaperSettingWithBtnDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.wallpaper_setting_with_btn_dialog, root, attachToRoot, null);
    }
}
