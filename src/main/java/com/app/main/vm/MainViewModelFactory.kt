/*
 * Returns a new MainViewModel for whatever class is asked for; a mismatched class fails at the
 * caller's cast.
 */
package com.app.main.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MainViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel() as T
}
