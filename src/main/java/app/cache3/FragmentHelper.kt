/*
 * Shows a fragment in a container through one FragmentManager transaction, first logging the
 * fragment and container id twice through StorageRoot.
 */
package app.cache3

import androidx.fragment.app.Fragment
import app.util.ByteStrings
import androidx.fragment.app.FragmentManager as FragmentManagerCompat
import support.text.TextCipher

internal object FragmentHelper {
    /** The helper itself, as the news pages' Java observers name it. */
    @JvmField internal val instance: FragmentHelper = this

    fun showFragment(
        fm: FragmentManagerCompat,
        fragment: Fragment,
        containerId: Int,
        tag: String
    ) {
        StorageRoot.logInfo(
            ByteStrings.decode(byteArrayOf(), 226),
            TextCipher.decode(byteArrayOf(), 61) + fragment + TextCipher.decode(byteArrayOf(), 36) + containerId
        )
        StorageRoot.logInfo(
            TextCipher.decode(byteArrayOf(), 119),
            TextCipher.decode(byteArrayOf(), 85) + fragment + ByteStrings.decode(byteArrayOf(), 80) + containerId
        )

        // When the fragment is already added, containerId and tag are used only in the log lines.
        val transaction = fm.beginTransaction()
        // Show an already added fragment, otherwise add it to the container
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // An empty tag is passed as null, so the fragment is added without a tag and cannot be
            // found by tag later.
            if (tag.isEmpty()) {
                transaction.add(containerId, fragment, null)
            } else {
                transaction.add(containerId, fragment, tag)
            }
        }
        // commit() schedules the transaction rather than running it at once.
        transaction.commit()
    }
}
