package app.weather.main.ui.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout mrhtq_item_weather_now (written by hand; no code of the first commit reads its views). */
public class MrhtqItemWeatherNowBinding extends ViewDataBinding {
    public MrhtqItemWeatherNowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
