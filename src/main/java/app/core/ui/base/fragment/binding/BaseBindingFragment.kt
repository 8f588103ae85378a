package app.core.ui.base.fragment.binding

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseLayoutFragment
import kotlinx.coroutines.CoroutineScope

/** The charge-lock page's base: a BaseLayoutFragment with the fragment's coroutine scope as [scope]. */
abstract class BaseBindingFragment<T : ViewDataBinding> : BaseLayoutFragment<T>() {
    val scope: CoroutineScope get() = lifecycleScope
    /** The binding while the view exists (the popup page's name; its ad consumers call it getCache). */
    val viewCache: T get() = requireBinding()
    fun getCache(): T = requireBinding()
}
