/*
 * Handles LiveData updates by handing each value, read as an ImgConfig, to the view model, which
 * rebuilds the template list for this key.
 */
package app.background.pager

import app.network.api2.ImgConfig
import androidx.lifecycle.Observer as LiveDataObserverWrapper

class ChangeObserver<T>(private val store: ChangeBgTabFragment, private val key: String) : LiveDataObserverWrapper<T> {
    override fun onChanged(data: T) {
        // An emitted value that is not an ImgConfig throws ClassCastException here.
        val config = data as ImgConfig
        store.viewModel.buildTemplateList(config, key)
    }
}
