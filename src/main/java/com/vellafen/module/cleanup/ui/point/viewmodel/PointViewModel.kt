/*
 * Holds a LiveData list of Tag values that getMenuList fills in the view model's coroutine scope,
 * using hosts fetched through a SecurityHolder that is created only on first use.
 */
package com.vellafen.module.cleanup.ui.point.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.pair.Tag
import app.security.SecurityHolder
import app.ui.binding.base.BaseViewModel
import kotlinx.coroutines.launch

class PointViewModel : BaseViewModel() {

    val menuModelLazy = lazy { SecurityHolder() }


    private val menuList = MutableLiveData<List<Tag>>()

    val menuListLiveData: MutableLiveData<List<Tag>>
        get() = menuList

    fun getMenuList() {
        viewModelScope.launch {
            // postValue delivers the result to observers on the main thread, whatever thread the
            // fetch ran on.
            menuList.postValue(menuModelLazy.value.serviceLazy.value.fetchHosts())
        }
    }

}
