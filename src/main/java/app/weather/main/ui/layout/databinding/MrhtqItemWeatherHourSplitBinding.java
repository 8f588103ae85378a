package app.weather.main.ui.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout mrhtq_item_weather_hour_split (written by hand; no code of the first commit reads its views). */
public class MrhtqItemWeatherHourSplitBinding extends ViewDataBinding {
    public MrhtqItemWeatherHourSplitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
