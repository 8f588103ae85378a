package com.app.module.home.ui.view.widget.weather.compact

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.app.module.home.ui.databinding.WeatherCardBinding

/**
 * The home's compact weather widget (missing from the first commit; unnamed.WeatherIconUpdater fills it): the icon and
 * the temperature range, hidden until a saved weather record fills them.
 */
class WeatherWidget(context: Context) : FrameLayout(context) {
    val mBinding: ViewDataBinding = WeatherCardBinding.inflate(LayoutInflater.from(context), this, true)
}
