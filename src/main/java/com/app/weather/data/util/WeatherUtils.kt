package com.app.weather.data.util

import cn.dsiandroidro.tedctsvoltage.R

/** The lowest and highest of the forecast's temperatures (missing from the first commit; the weather widgets show it). */
object TemperatureUtils {
    fun getRange(temperatures: List<Int>): Pair<Int, Int> = Pair(temperatures.minOrNull() ?: 0, temperatures.maxOrNull() ?: 0)
}

/**
 * The weather widgets' icon for a condition code (missing from the first commit). The icon set is not in the tree:
 * every code shows the one placeholder icon.
 */
object WeatherIcons {
    fun getCardIcon(code: String?): Int = R.drawable.we_weather_icon

    fun getCompactIcon(code: String?): Int = R.drawable.we_weather_icon
}
