/*
 * Binds the camera_ad_style3 layout. inflate() inflates it through data binding, and the public
 * constructor collects views by id into an array whose slots the static map sets. The private
 * constructor then casts slots 1 to 6 into a frame container, an image and four text views. A view
 * the layout lacks leaves its slot, and so its field, null; a view of another type fails the cast
 * with ClassCastException.
 */
package app.ads.camera.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout camera_ad_style3 (written by hand: the data-binding compiler doesn't run here). */
public class CameraAdStyle3Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.action, 6);
    }

    public final android.widget.FrameLayout container;
    public final android.widget.ImageView image;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView description;
    public final android.widget.TextView action;

    public CameraAdStyle3Binding(DataBindingComponent bindingComponent, View root) {
        // Size 7 is one more than the highest slot (6); adding an id to the map means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CameraAdStyle3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the binding only holds views and watches no variables.
        super(bindingComponent, root, 0);
        container = (android.widget.FrameLayout) bindings[1];
        image = (android.widget.ImageView) bindings[2];
        title = (android.widget.TextView) bindings[3];
        subtitle = (android.widget.TextView) bindings[4];
        description = (android.widget.TextView) bindings[5];
        action = (android.widget.TextView) bindings[6];
        setRootTag(root);
    }

    public static CameraAdStyle3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.camera_ad_style3, root, attachToRoot, null);
    }
}
