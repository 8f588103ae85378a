/*
 * Binds the web layout the way generated bindings do: the id table maps web_view and reload_view
 * to slots of a three-slot array filled by mapBindings, and the private constructor casts those
 * slots into fields. setViewModel ties the reload view's visibility to the controller's
 * page-finished state.
 */
package com.tz.gg.pipe.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.lib.base.arch.data.Resource;
import app.web.client.WebPageController;
import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout pi__layout_web (written by hand: the data-binding compiler doesn't run here). */
public class LayoutWebBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.reload_view, 2);
    }

    public final WebView webView;
    public final View reloadView;
    private WebPageController viewModel;

    public LayoutWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        webView = (WebView) bindings[1];
        reloadView = (View) bindings[2];
        setRootTag(root);
    }

    /** The page's controller: the reload view shows while its page load has failed. */
    public void setViewModel(WebPageController viewModel) {
        this.viewModel = viewModel;
        // Registers against getLifecycleOwner(), which stays null until setLifecycleOwner is
        // called, so that call has to come first. Only a Resource.Error state shows the reload
        // view; any other state hides it. Each call adds another observer, so setting a controller
        // twice leaves both observing.
        viewModel.getPageFinished().observe(getLifecycleOwner(),
                state -> reloadView.setVisibility(state instanceof Resource.Error ? View.VISIBLE : View.GONE));
    }

    public WebPageController getViewModel() {
        return viewModel;
    }

    public static LayoutWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.pi__layout_web, root, false);
        if (attachToRoot) root.addView(view);
        return new LayoutWebBinding(null, view);
    }
}
