/*
 * Builds the fragment's SecurityCheckViewModel, giving every instance it creates a new
 * SecurityCheckRepository.
 */
package app.scenes.securitycheck

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.security.SecurityCheckRepository

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes for SecurityCheckViewModel or any supertype of it, and the unchecked cast
        // then returns it as T.
        if (modelClass.isAssignableFrom(SecurityCheckViewModel::class.java)) {
            return SecurityCheckViewModel(SecurityCheckRepository()) as T
        }
        // Any other requested class is rejected with IllegalArgumentException.
        throw IllegalArgumentException(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 211))
    }
}
