package com.vellafen.sceneslib.ui.scenes.model.tools2

import app.scenes.module.ui.page.feature.tools.data.ToolsRepository
import support.text.StringDecoder

import oooO00o0.oo0OoOo0.oO0o000o
import oooO00o0.oo0OoOo0.oO0o0o00

/**
 * 描述：只创建 ToolsViewModel 的工厂
 */
class ToolsViewModelFactory : oO0o0o00.oOOOoo0o {
    override fun <T : oO0o000o?> oooOOOo0(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ToolsViewModel(ToolsRepository()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 212))
    }
}
