/*
 * Creates the AppComponent view model with a new StringTable for any requested class that
 * AppComponent can be assigned to.
 */
package app.news.multi.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.config.NewsConfigRepository as StringTable
import app.strings.ByteStringDecoder

class AppComponentFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class gets an IllegalArgumentException, so the unchecked cast below only runs
        // for compatible types.
        if (!modelClass.isAssignableFrom(AppComponent::class.java)) {
            throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 222))
        }
        return AppComponent(StringTable()) as T
    }
}
