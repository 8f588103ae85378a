/*
 * Creates the three parameterless view models by requested class, rejecting any other class with
 * IllegalArgumentException.
 */
package app.pictureviewer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(c: Class<T>): T {
        // isAssignableFrom also matches supertypes in order, so requesting ViewModel itself yields
        // CacheViewModel from the first branch.
        val viewModel = when {
            c.isAssignableFrom(CacheViewModel::class.java) -> CacheViewModel()
            c.isAssignableFrom(PreviewSwitchViewModel::class.java) -> PreviewSwitchViewModel()
            c.isAssignableFrom(PlaceholderViewModel::class.java) -> PlaceholderViewModel()
            else -> throw IllegalArgumentException(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 215) + c.name)
        }
        return (viewModel as T)
    }

}
