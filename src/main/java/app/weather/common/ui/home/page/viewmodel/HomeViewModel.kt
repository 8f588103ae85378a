package app.weather.common.ui.home.page.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The weather home page's state: whether its alert bar shows. */
class HomeViewModel : ViewModel() {
    val alertVisible = MutableLiveData<Boolean>()
}
