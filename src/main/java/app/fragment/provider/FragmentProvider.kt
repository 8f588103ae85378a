/*
 * Declares one factory call that builds a Fragment and may throw RuntimeException.
 */
package app.fragment.provider

import androidx.fragment.app.Fragment

/**
 * Supplies a Fragment.
 */
interface FragmentProvider {
    @Throws(RuntimeException::class)
    fun createFragment(): Fragment
}
