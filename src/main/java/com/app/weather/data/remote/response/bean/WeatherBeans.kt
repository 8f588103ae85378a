package com.app.weather.data.remote.response.bean

/** The saved current weather that the weather widgets read (missing from the first commit): its condition code. */
class WeatherNow {
    var code: String? = null
}

/** The saved temperature forecast that the weather widgets read (missing from the first commit). */
class TemperatureForecast {
    var temperatures: List<Temperature>? = null

    class Temperature {
        var value: String? = null
    }
}
