/*
 * Binds the five id-bearing views of a card layout to typed fields. The static table maps each
 * resource id to a slot. mapBindings walks the root once and fills a six-slot array with the
 * matching views. The private constructor then casts slots 1 to 5 into the fields and tags the
 * root. inflate goes through the library, which builds the binding through the app's mapper for
 * this layout id.
 */
package com.vendor.app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout ad_tmpl_card_button_image (written by hand: the data-binding compiler doesn't run here). */
public class CardButtonImageBinding extends ViewDataBinding {
    /**
     * Slots are numbered 1 to 5. Slot 0 is never read here, which is why the array passed below
     * has six slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.action, 5);
    }

    public final android.widget.FrameLayout container;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    public final android.widget.TextView description;
    public final android.widget.TextView action;

    public CardButtonImageBinding(DataBindingComponent bindingComponent, View root) {
        // The null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CardButtonImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If an id is not found, its slot stays null and the cast leaves the field null. A view of
        // another class throws ClassCastException.
        container = (android.widget.FrameLayout) bindings[1];
        icon = (android.widget.ImageView) bindings[2];
        title = (android.widget.TextView) bindings[3];
        description = (android.widget.TextView) bindings[4];
        action = (android.widget.TextView) bindings[5];
        // Tags the root only after all five fields are set.
        setRootTag(root);
    }

    /**
     * inflateInternal returns the library's generic binding type, which is cast to this class on
     * return.
     */
    public static CardButtonImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.ad_tmpl_card_button_image, root, attachToRoot, null);
    }
}
