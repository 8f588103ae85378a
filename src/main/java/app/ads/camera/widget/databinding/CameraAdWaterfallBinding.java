/*
 * Binds camera_ad_waterfall_style, which has no image view: four ids map to slots 1 to 4, holding
 * a frame container and the title, desc and cta text views. inflate() inflates the layout through
 * data binding. The public constructor gathers the views by id, and the private one casts each
 * slot to its field, a missing view leaving its field null.
 */
package app.ads.camera.widget.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout camera_ad_waterfall_style (written by hand: the data-binding compiler doesn't run here). */
public class CameraAdWaterfallBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.cta, 4);
    }

    public final android.widget.FrameLayout container;
    public final android.widget.TextView title;
    public final android.widget.TextView desc;
    public final android.widget.TextView cta;

    public CameraAdWaterfallBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers slots 0 to 4; it must track the highest value in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CameraAdWaterfallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        container = (android.widget.FrameLayout) bindings[1];
        title = (android.widget.TextView) bindings[2];
        desc = (android.widget.TextView) bindings[3];
        cta = (android.widget.TextView) bindings[4];
        setRootTag(root);
    }

    public static CameraAdWaterfallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.camera_ad_waterfall_style, root, attachToRoot, null);
    }
}
