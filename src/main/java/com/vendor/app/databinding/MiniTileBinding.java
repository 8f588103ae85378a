/*
 * Maps the tile layout's image and four text views to typed fields. Ids go to slots 1 to 5 through
 * the static table. mapBindings searches the root once and collects the views into an array. The
 * private constructor casts each slot into its field and then tags the root. inflate builds the
 * layout through the library's binding path for this layout id.
 */
package com.vendor.app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout ad_tmpl_mini_tile (written by hand: the data-binding compiler doesn't run here). */
public class MiniTileBinding extends ViewDataBinding {
    /**
     * Filled once, when the class loads. Every instance shares the table and only reads it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.action, 5);
    }

    public final android.widget.ImageView image;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView description;
    public final android.widget.TextView action;

    public MiniTileBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 covers slot 0 plus the five mapped slots. The null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MiniTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A missing id leaves a null slot, so this field ends up null. A view of the wrong class
        // throws ClassCastException here.
        image = (android.widget.ImageView) bindings[1];
        title = (android.widget.TextView) bindings[2];
        subtitle = (android.widget.TextView) bindings[3];
        description = (android.widget.TextView) bindings[4];
        action = (android.widget.TextView) bindings[5];
        // Runs after every field is assigned.
        setRootTag(root);
    }

    public static MiniTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The attachToRoot flag is passed through unchanged to the inflater.
        return inflateInternal(inflater, R.layout.ad_tmpl_mini_tile, root, attachToRoot, null);
    }
}
