package app.kits.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout kits__layout_tab_home (written by hand: the data-binding compiler doesn't run here). */
public class KitsTabHomeBinding extends ViewDataBinding {
    public KitsTabHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
