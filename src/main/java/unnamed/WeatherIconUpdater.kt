/*
 * Refreshes the compact weather widget from a record whose value holds JSON, with the index
 * choosing which part to refresh. Index 0 parses current conditions and shows the icon, index 1
 * parses a forecast and writes the temperature range, and any other index throws. Records with an
 * empty name or value are ignored. The owner must be the compact WeatherWidget with a
 * WeatherCompactBinding, or the cast throws.
 */
package unnamed

import android.view.View
import com.app.core.data.model.AdRecord
import com.app.module.home.ui.databinding.WeatherCompactBinding
import com.app.module.home.ui.view.widget.weather.compact.WeatherWidget
import com.app.weather.data.remote.response.bean.TemperatureForecast
import com.app.weather.data.remote.response.bean.WeatherNow
import com.app.weather.data.util.TemperatureUtils
import com.app.weather.data.util.WeatherIcons
import common.util.json.JsonUtils

// Weather record observer for the compact widget: index 0 shows the weather icon, index 1 the temperature range.
class WeatherIconUpdater(val index: Int, val owner: Any) : (AdRecord) -> Unit {
    override fun invoke(record: AdRecord) {
        when (index) {
            0 -> {
                if (record.name.isNotEmpty()) {
                    val json = record.value
                    if (!json.isNullOrEmpty()) {
                        val weatherNow = JsonUtils.fromJson(json, WeatherNow::class.java)
                        if (weatherNow != null) {
                            val binding = (owner as WeatherWidget).mBinding as WeatherCompactBinding
                            binding.temperature.visibility = View.VISIBLE
                            binding.weatherIcon.visibility = View.VISIBLE
                            // The temperature view is revealed here too, so it appears once
                            // current conditions arrive, whether or not the range text was set
                            // earlier.
                            binding.weatherIcon.setImageResource(WeatherIcons.getCompactIcon(weatherNow.code))
                        }
                    }
                }
            }
            1 -> {
                if (record.name.isNotEmpty()) {
                    val json = record.value
                    if (!json.isNullOrEmpty()) {
                        val forecast = JsonUtils.fromJson(json, TemperatureForecast::class.java)
                        if (forecast != null) {
                            // Each value is converted to float and then truncated toward zero, so
                            // 23.7 gives 23 and -1.5 gives -1. An entry with a null value throws.
                            val temperatures = forecast.temperatures?.map { entry -> entry.value!!.toFloat().toInt() }
                            val range = temperatures?.let { TemperatureUtils.getRange(it) }
                            val binding = (owner as WeatherWidget).mBinding as WeatherCompactBinding
                            // With no temperature list, the range is null and the text reads
                            // null~null°.
                            binding.temperature.text = "${range?.first}~${range?.second}°"
                        }
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
