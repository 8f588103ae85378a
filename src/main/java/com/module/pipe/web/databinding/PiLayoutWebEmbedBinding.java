/*
 * Binds the embedded web layout through ViewDataBinding.mapBindings. The static id table maps the
 * toolbar and content frame ids to slots of a three-slot array, the public constructor fills that
 * array from the inflated tree, and the private one casts slots 1 and 2 into the fields.
 */
package com.module.pipe.web.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout pi__layout_web_embed (written by hand: the data-binding compiler doesn't run here). */
public class PiLayoutWebEmbedBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
    }

    public final Toolbar toolbar;
    public final FrameLayout contentLayout;

    public PiLayoutWebEmbedBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 3 covers slots 0 to 2; each id in sViewsWithIds lands at its mapped index, so
        // changing a number there changes which field gets which view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PiLayoutWebEmbedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        toolbar = (Toolbar) bindings[1];
        contentLayout = (FrameLayout) bindings[2];
        setRootTag(root);
    }

    public static PiLayoutWebEmbedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.pi__layout_web_embed, root, false);
        if (attachToRoot) root.addView(view);
        return new PiLayoutWebEmbedBinding(null, view);
    }
}
