package app.weather.main.ui.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_share_weather (written by hand; no code of the first commit reads its views). */
public class FragmentShareWeatherBinding extends ViewDataBinding {
    public FragmentShareWeatherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
