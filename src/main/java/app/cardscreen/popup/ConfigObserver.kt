package app.cardscreen.popup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.cardscreen.feature.data.viewmodel.CardScreenViewModel
import app.config.OnlineConfig

/**
 * The card screen's online-config observer (no code in the tree; written from its caller): each config that comes is
 * kept on the page's view model, which its binding holds. Nothing else in the tree reads the config on this page.
 */
class ConfigObserver(private val fragment: EmptyScreenFragment) : Observer<OnlineConfig> {
    override fun onChanged(value: OnlineConfig) {
        ViewModelProvider(fragment.requireActivity())[CardScreenViewModel::class.java].config.value = value
    }
}
