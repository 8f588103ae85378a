/*
 * Gives typed access to five views of its layout: a container, two images and two texts. The
 * static table gives each view id a slot, mapBindings walks the view tree to fill an array by
 * slot, and the private constructor casts each slot into its field. inflate builds the layout
 * through the data-binding library; the public constructor binds an existing root.
 */
package app.ad.ui.cache.news.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout ad_tmpl_media (written by hand: the data-binding compiler doesn't run here). */
public class MediaTemplateBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id keys to slots; for example, body goes to slot 5 and becomes the body field.
        sViewsWithIds.put(R.id.media_container, 1);
        sViewsWithIds.put(R.id.media, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.body, 5);
    }

    public final android.widget.FrameLayout mediaContainer;
    public final android.widget.ImageView media;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    public final android.widget.TextView body;

    public MediaTemplateBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: one past the highest slot, 5, with slot 0 unused here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MediaTemplateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If an id is missing from the layout, its slot and field stay null; if the view has
        // another class, the cast throws ClassCastException.
        mediaContainer = (android.widget.FrameLayout) bindings[1];
        media = (android.widget.ImageView) bindings[2];
        icon = (android.widget.ImageView) bindings[3];
        title = (android.widget.TextView) bindings[4];
        body = (android.widget.TextView) bindings[5];
        setRootTag(root);
    }

    public static MediaTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.ad_tmpl_media, root, attachToRoot, null);
    }
}
