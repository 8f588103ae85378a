package app.cardscreen.feature.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.OnlineConfig

/** The card screen's view model (no code in the tree; written from its callers): the online config that the page follows. */
class CardScreenViewModel : ViewModel() {
    val config = MutableLiveData<OnlineConfig>()
}
