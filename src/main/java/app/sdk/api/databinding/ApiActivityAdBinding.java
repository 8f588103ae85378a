/*
 * Binds the ad page's container, overlay and loading spinner. A static table of id to slot drives
 * one mapBindings pass over the root, and the private constructor reads the views out of the
 * resulting array.
 */
package app.sdk.api.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout api_activity_ad (written by hand: the data-binding compiler doesn't run here). */
public class ApiActivityAdBinding extends ViewDataBinding {
    /**
     * The slots used here are 1 to 3, hence the array size of 4 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.overlay_view, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
    }

    public final android.widget.FrameLayout adContainer;
    public final android.view.View overlayView;
    public final android.widget.ProgressBar loadingView;

    public ApiActivityAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type; a view of another type under that id throws
     * ClassCastException here.
     */
    private ApiActivityAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        adContainer = (android.widget.FrameLayout) bindings[1];
        overlayView = (android.view.View) bindings[2];
        loadingView = (android.widget.ProgressBar) bindings[3];
        setRootTag(root);
    }

    /**
     * attachToRoot works as in LayoutInflater; the binding comes back through the library's
     * inflateInternal with no component.
     */
    public static ApiActivityAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.api_activity_ad, root, attachToRoot, null);
    }
}
