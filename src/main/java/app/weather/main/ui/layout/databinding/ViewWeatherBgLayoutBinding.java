package app.weather.main.ui.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout view_weather_bg_layout (written by hand; no code of the first commit reads its views). */
public class ViewWeatherBgLayoutBinding extends ViewDataBinding {
    public ViewWeatherBgLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
