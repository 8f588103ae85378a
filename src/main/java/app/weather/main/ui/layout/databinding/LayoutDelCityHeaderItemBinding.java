package app.weather.main.ui.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_del_city_header_item (written by hand; no code of the first commit reads its views). */
public class LayoutDelCityHeaderItemBinding extends ViewDataBinding {
    public LayoutDelCityHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
