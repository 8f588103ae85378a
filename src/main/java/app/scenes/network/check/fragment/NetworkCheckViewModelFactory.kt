/*
 * Builds NetworkCheckViewModel with a new SecurityCheckModule for ViewModelProvider, and throws
 * IllegalArgumentException for any other requested class.
 */
package app.scenes.network.check.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.security.SecurityCheckModule

internal class NetworkCheckViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, such as ViewModel itself.
        if (modelClass.isAssignableFrom(NetworkCheckViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NetworkCheckViewModel(SecurityCheckModule()) as T
        }
        throw IllegalArgumentException(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 41))
    }
}
