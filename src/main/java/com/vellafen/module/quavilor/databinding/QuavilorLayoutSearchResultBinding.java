/*
 * Binds the search-result layout. mapBindings walks the view tree once and fills an array slot for
 * each id listed in sViewsWithIds. The private constructor takes the toolbar, web view and reload
 * view from those slots. inflate builds the view and its binding in one call.
 */
package com.vellafen.module.quavilor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout quavilor_layout_search_result (written by hand: the data-binding compiler doesn't run here). */
public class QuavilorLayoutSearchResultBinding extends ViewDataBinding {
    /**
     * The values are indexes into the array that mapBindings fills. The size 4 passed there has to
     * stay above the highest slot, 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.reload_view, 3);
    }

    public final Toolbar toolbar;
    public final WebView webView;
    public final View reloadView;

    public QuavilorLayoutSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QuavilorLayoutSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts expect these view types in the layout; a view of another type throws
        // ClassCastException here.
        toolbar = (Toolbar) bindings[1];
        webView = (WebView) bindings[2];
        reloadView = (View) bindings[3];
        setRootTag(root);
    }

    public static QuavilorLayoutSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching so the layout params come from root, then adds the view
        // itself when asked. root must be non-null when attachToRoot is true.
        View view = inflater.inflate(R.layout.quavilor_layout_search_result, root, false);
        if (attachToRoot) root.addView(view);
        return new QuavilorLayoutSearchResultBinding(null, view);
    }
}
