/*
 * Checks the generated data-binding mapper used by the weather layouts. Inflating through
 * DataBindingUtil must give the weather home binding, and also the binding of the ad layout shared
 * with the ad module. DataBinderMapperImpl maps layout tags to layout ids and refuses a view whose
 * tag names a different layout.
 */
package com.dn.cxs.dragonking.weather

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import ads.nativead.databinding.TipNativeAdBinding
import app.weather.main.ui.layout.LayoutIdRes
import app.weather.main.ui.layout.databinding.MrhtqFragmentWeatherHomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WeatherBindingTest {
    /**
     * The application context, used for every inflation.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun weatherLayoutsBindThroughTheAppMapper() {
        val binding = DataBindingUtil.inflate<MrhtqFragmentWeatherHomeBinding>(
            LayoutInflater.from(context), LayoutIdRes.mrhtq_fragment_weather_home, null, false)
        // inflate returns null for a layout the mapper does not know, and a null fails this
        // is-check.
        assertTrue(binding is MrhtqFragmentWeatherHomeBinding)
        // The ad layout that the weather module shares with the ad module still gives the ad's binding.
        val ad = DataBindingUtil.inflate<TipNativeAdBinding>(
            LayoutInflater.from(context), LayoutIdRes.ad_render_tip_native, null, false)
        assertTrue(ad is TipNativeAdBinding)
    }

    @Test
    fun tagsDecideTheLayoutAndAWrongTagIsRefused() {
        val mapper = DataBinderMapperImpl()
        // Tags take the form layout/<name>_0; an unknown name maps to 0.
        assertEquals(LayoutIdRes.fragment_city_info, mapper.getLayoutId("layout/fragment_city_info_0"))
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        // Layout id 0 yields no binder instead of an exception.
        assertNull(mapper.getDataBinder(null, FrameLayout(context), 0))
        val view = FrameLayout(context).apply { tag = "layout/fragment_test_0" }
        // The view's tag names a different layout than the requested id, so getDataBinder throws
        // IllegalArgumentException, which runCatching captures.
        val error = runCatching { mapper.getDataBinder(null, view, LayoutIdRes.fragment_city_info) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
    }
}
