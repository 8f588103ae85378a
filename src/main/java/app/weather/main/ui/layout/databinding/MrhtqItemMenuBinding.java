package app.weather.main.ui.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout mrhtq_item_menu (written by hand; no code of the first commit reads its views). */
public class MrhtqItemMenuBinding extends ViewDataBinding {
    public MrhtqItemMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
