/*
 * Robolectric tests that build weather widgets on the test application, pass AdRecord entries
 * keyed "now" and "forecast" to the updaters by calling invoke directly, and read the outcome from
 * each widget's mBinding cast to WeatherCardBinding.
 */
package unnamed

import android.view.View
import app.core.db.AdRepository.AdRecord
import com.app.module.home.ui.databinding.WeatherCardBinding
import com.app.module.home.ui.view.widget.weather.card.WeatherWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.app.module.home.ui.view.widget.weather.compact.WeatherWidget as CompactWidget

@RunWith(RobolectricTestRunner::class)
class WeatherViewUpdaterTest {
    private val now = AdRecord("now", """{"code":"100"}""")
    /**
     * The lowest value is 12 and the highest 21.5; the first test expects the text 12~21°, so the
     * half degree of the maximum is not shown.
     */
    private val forecast = AdRecord("forecast", """{"temperatures":[{"value":"21.5"},{"value":"12"},{"value":"18"}]}""")

    @Test
    fun theSavedWeatherShowsTheIconAndTheForecastsRange() {
        val card = WeatherWidget(RuntimeEnvironment.getApplication())
        WeatherViewUpdater(0, card).invoke(now)
        WeatherViewUpdater(1, card).invoke(forecast)
        val binding = card.mBinding as WeatherCardBinding
        // The widget holds the card's layout, which is the binding's root (not the widget itself).
        assertSame(card, binding.root.parent)
        assertEquals(View.VISIBLE, binding.weatherIcon.visibility)
        assertEquals("12~21°", binding.temperature.text.toString())
        val compact = CompactWidget(RuntimeEnvironment.getApplication())
        // The compact widget gets the same forecast through WeatherIconUpdater and is expected to
        // show the same range text.
        WeatherIconUpdater(1, compact).invoke(forecast)
        assertEquals("12~21°", (compact.mBinding as WeatherCardBinding).temperature.text.toString())
    }

    @Test
    fun aRecordWithoutAKeyLeavesTheWidgetHidden() {
        val card = WeatherWidget(RuntimeEnvironment.getApplication())
        // Same payload as the record that makes the icon visible in the first test, but with an
        // empty key; the icon is expected to stay GONE.
        WeatherViewUpdater(0, card).invoke(AdRecord("", now.json))
        assertEquals(View.GONE, (card.mBinding as WeatherCardBinding).weatherIcon.visibility)
    }
}
