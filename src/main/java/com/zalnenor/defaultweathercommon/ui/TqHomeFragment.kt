/*
 * Home fragment registered under an ARouter path. It shows ComposeWeatherFragment as its content,
 * gives the toolbar a fixed background, and refreshes weatherContent whenever the activity-scoped
 * HomeViewModel's alertVisible changes.
 */
package com.zalnenor.defaultweathercommon.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.compose.weather.R
import app.compose.weather.page.ComposeWeatherFragment
import app.weather.common.ui.home.databinding.HomeFragmentBinding
import app.weather.common.ui.home.page.base.BaseHomeFragment
import app.weather.common.ui.home.page.viewmodel.HomeViewModel
import app.weather.core.page.state.HomePageState
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.concurrent.atomic.AtomicBoolean

@Route(path = "/composeWeather/home/fragment")
class TqHomeFragment : BaseHomeFragment<HomeFragmentBinding>() {

    override fun createContentFragment(): Fragment {
        return ComposeWeatherFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new AtomicBoolean replaces the shared object, so code holding the previous instance
        // does not see this true value.
        HomePageState.isForeground = AtomicBoolean(true)
    }
    override fun initLayout() {
        super.initLayout()
        vb.toolbar.setBackgroundResource(R.drawable.toolbar_bg_sunny)
        obtainViewModel().alertVisible.observe(this, object : Observer<Boolean> {
            override fun onChanged(showAlert: Boolean?) {
                // The alert value is ignored. Any emission, including null, triggers a refresh.
                vb.weatherContent.refresh()
            }
        })
    }

    override fun createViewModel(): HomeViewModel {
        // Scoping to requireActivity shares one HomeViewModel instance with other fragments of the
        // same activity. NewInstanceFactory builds it through a no-argument constructor.
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(HomeViewModel::class.java)
    }
}
