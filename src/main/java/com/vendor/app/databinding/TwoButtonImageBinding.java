/*
 * Holds typed references to the seven id-bearing views of layout ad_tmpl_two_button_image: a frame
 * container, an icon image and five text views. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree and put each view whose id is in
 * sViewsWithIds at that table's slot. The private constructor then casts those slots into the
 * final fields. inflate goes through inflateInternal, so the object it returns is whatever the
 * data-binding mapper builds for that layout id.
 */
package com.vendor.app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout ad_tmpl_two_button_image (written by hand: the data-binding compiler doesn't run here). */
public class TwoButtonImageBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slots start at 1 and
     * must match the indices cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.action, 6);
        sViewsWithIds.put(R.id.second_button, 7);
    }

    public final android.widget.FrameLayout container;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView description;
    public final android.widget.TextView action;
    public final android.widget.TextView secondButton;

    public TwoButtonImageBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 sizes the array for slots 0 to 7, so the highest slot, 7 (secondButton), fits;
        // slot 0 is never read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TwoButtonImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; this binding has no variables to watch.
        super(bindingComponent, root, 0);
        container = (android.widget.FrameLayout) bindings[1];
        icon = (android.widget.ImageView) bindings[2];
        title = (android.widget.TextView) bindings[3];
        subtitle = (android.widget.TextView) bindings[4];
        description = (android.widget.TextView) bindings[5];
        action = (android.widget.TextView) bindings[6];
        secondButton = (android.widget.TextView) bindings[7];
        // Tags root with this binding so DataBindingUtil.getBinding(root) can hand it back later.
        setRootTag(root);
    }

    public static TwoButtonImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.ad_tmpl_two_button_image, root, attachToRoot, null);
    }
}
