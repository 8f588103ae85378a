package app.weather.main.ui.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_del_city_footer_item (written by hand; no code of the first commit reads its views). */
public class LayoutDelCityFooterItemBinding extends ViewDataBinding {
    public LayoutDelCityFooterItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
