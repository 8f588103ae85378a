/*
 * Contract that FragmentNavigator forwards to: two status flags, fragment lookup, and a Boolean
 * result callback.
 */
package app.navigation.fragment

import androidx.fragment.app.Fragment
import app.db.functional.Consumer2

interface Navigator {

    fun isEnabled(): Boolean

    fun isVisible(): Boolean

    fun getFragment(n: Int, str: String): Fragment?

    fun withResult(consumer: Consumer2<Boolean>)
}
