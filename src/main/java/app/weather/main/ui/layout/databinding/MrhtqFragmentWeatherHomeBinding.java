package app.weather.main.ui.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout mrhtq_fragment_weather_home (written by hand; no code of the first commit reads its views). */
public class MrhtqFragmentWeatherHomeBinding extends ViewDataBinding {
    public MrhtqFragmentWeatherHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
