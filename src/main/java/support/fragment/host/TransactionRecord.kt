package support.fragment.host

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** A fragment transaction on the given manager, in the form BackgroundThemeActivity writes it: `transition`, `placeFragment` (replace), `commit`. */
class TransactionRecord(manager: FragmentManager) {
    private val transaction: FragmentTransaction = manager.beginTransaction()

    var transition: Int = FragmentTransaction.TRANSIT_NONE
        set(value) {
            field = value
            transaction.setTransition(value)
        }

    fun placeFragment(containerViewId: Int, fragment: Fragment, tag: String?) {
        transaction.replace(containerViewId, fragment, tag)
    }

    fun commit(): Int = transaction.commit()
}
