/*
 * ViewModelProvider factory that builds only ToolsViewModel, giving each instance a newly created
 * ToolsRepository. Requests for unrelated classes fail.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools2

import app.tools.icons.IconProvider as ToolsRepository
import support.text.StringDecoder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 描述：只创建 ToolsViewModel 的工厂
 */
class ToolsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes, so a request for ViewModel itself is answered
        // with a ToolsViewModel. That makes the unchecked cast below hold.
        if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ToolsViewModel(ToolsRepository()) as T
        }
        // Any class outside that check gets IllegalArgumentException.
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 212))
    }
}
