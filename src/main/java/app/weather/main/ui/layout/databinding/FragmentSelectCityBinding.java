package app.weather.main.ui.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_select_city (written by hand; no code of the first commit reads its views). */
public class FragmentSelectCityBinding extends ViewDataBinding {
    public FragmentSelectCityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
