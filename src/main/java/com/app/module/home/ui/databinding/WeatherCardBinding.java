/*
 * Wraps the weather widget layout. inflate creates the view and adds it to the parent if asked,
 * and the constructor then looks up the icon and temperature views.
 */
package com.app.module.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.dsiandroidro.tedctsvoltage.R;

/** Binding of the weather widgets (layout we_weather_widget, written by hand): the icon and the temperature range. */
public class WeatherCardBinding extends ViewDataBinding {
    public final ImageView weatherIcon;
    public final TextView temperature;

    public WeatherCardBinding(View root) {
        // There is no binding component, and unlike the other bindings the root is not tagged with
        // this binding.
        super((Object) null, root, 0);
        weatherIcon = root.findViewById(R.id.weather_icon);
        temperature = root.findViewById(R.id.temperature);
    }

    public static WeatherCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflates with attachToRoot false so the parent's layout params still apply, then adds
        // the view itself only when attach is set; a null parent skips the add even when attach is
        // true.
        View root = inflater.inflate(R.layout.we_weather_widget, parent, false);
        if (attach && parent != null) {
            parent.addView(root);
        }
        return new WeatherCardBinding(root);
    }
}
