/*
 * Creates a NewsSingleViewModel with a new repository whenever the requested class can be assigned
 * from it; any other class makes create throw IllegalArgumentException.
 */
package app.news.detail.view

import app.news.config.NewsConfigRepository as StringTable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            return NewsSingleViewModel(StringTable()) as T
        }
        throw IllegalArgumentException(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 228)
        )
    }
}
