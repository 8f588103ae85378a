/*
 * Binds the single Toolbar of layout pi__layout_web_toolbar. inflate builds the view itself and
 * calls the constructor directly, where mapBindings finds the Toolbar by R.id.toolbar and places
 * it in slot 1 of a two-slot array.
 */
package lib.module.feature.web.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of layout pi__layout_web_toolbar (written by hand: the data-binding compiler doesn't run here). */
public class PiLayoutWebToolbarBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public final Toolbar toolbar;

    public PiLayoutWebToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PiLayoutWebToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        toolbar = (Toolbar) bindings[1];
        setRootTag(root);
    }

    public static PiLayoutWebToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToParent false, root only supplies layout params, and the call returns the
        // layout's own root view.
        View view = inflater.inflate(R.layout.pi__layout_web_toolbar, root, false);
        // Adding by hand keeps view pointing at the inflated layout root; inflate with attach true
        // would return root instead.
        if (attachToRoot) root.addView(view);
        return new PiLayoutWebToolbarBinding(null, view);
    }
}
