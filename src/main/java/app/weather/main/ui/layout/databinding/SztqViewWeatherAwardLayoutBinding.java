package app.weather.main.ui.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout sztq_view_weather_award_layout (written by hand; no code of the first commit reads its views). */
public class SztqViewWeatherAwardLayoutBinding extends ViewDataBinding {
    public SztqViewWeatherAwardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
