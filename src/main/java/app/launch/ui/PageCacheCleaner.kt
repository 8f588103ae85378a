/*
 * A view model whose onCleared empties the shared AppBaseComponent cache, tying that cache's
 * lifetime to the owning screen; ViewModelFactory creates it.
 */
package app.launch.ui

import strings.codec.StringCodec
import app.feature.component.cache.AppBaseComponent
import app.ui.binding.base.BaseViewModel

/**
 * 销毁时清理缓存
 */
class PageCacheCleaner : BaseViewModel() {

    override fun onCleared() {
        AppBaseComponent.Companion.getInstance().getCache().clear()
    }

    companion object {
        /**
         * Runs once, when the companion object is initialized, and the returned value is
         * discarded.
         */
        init {
            StringCodec.decode(
                byteArrayOf(),
                164
            )
        }
    }
}
