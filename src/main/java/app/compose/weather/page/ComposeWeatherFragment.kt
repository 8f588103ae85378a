package app.compose.weather.page

import androidx.fragment.app.Fragment

/** The weather home tab's content page. The first commit holds neither its views nor a weather data source: it is empty. */
class ComposeWeatherFragment : Fragment()
