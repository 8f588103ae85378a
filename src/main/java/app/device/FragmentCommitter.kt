/*
 * Puts a fragment into a container through a single routine, commitFragment, which the other three
 * entry points simply call with the same arguments. An already added fragment is shown, and any
 * other fragment is added with an optional tag and committed.
 */
package app.device

import android.util.Log
import androidx.fragment.app.Fragment
import app.strings.ByteStringDecoder
import androidx.fragment.app.FragmentManager
import support.text.StringDecoder

object FragmentCommitter {

    init {
        ByteStringDecoder.decode(byteArrayOf(), 113)
    }

    /**
     * Same behaviour as replaceFragment and replace. Despite the names, none of them removes the
     * fragment already in the container.
     */
    fun commit(fragmentManager: FragmentManager, fragment: Fragment, containerViewId: Int, tag: String) =
        commitFragment(fragmentManager, fragment, containerViewId, tag)

    fun replaceFragment(fragmentManager: FragmentManager, fragment: Fragment, containerViewId: Int, tag: String) =
        commitFragment(fragmentManager, fragment, containerViewId, tag)

    /** The speed test's (NetworkTestFragment) name of [commitFragment]. */
    fun replace(fragmentManager: FragmentManager, fragment: Fragment, containerViewId: Int, tag: String) =
        commitFragment(fragmentManager, fragment, containerViewId, tag)

    // Shows the fragment if it is already added, otherwise adds it to the container and commits.
    fun commitFragment(transactionBuilder: FragmentManager, src: Fragment, layoutResId: Int, tag: String) {
        Log.i(StringDecoder.decode(byteArrayOf(), 25), ByteStringDecoder.decode(byteArrayOf(), 63) + src + StringDecoder.decode(byteArrayOf(), 254) + layoutResId)
        Log.i(ByteStringDecoder.decode(byteArrayOf(), 122), ByteStringDecoder.decode(byteArrayOf(), 252) + src + StringDecoder.decode(byteArrayOf(), 176) + layoutResId)
        transactionBuilder.beginTransaction().apply {
            // Adding a fragment that is already added makes FragmentManager throw
            // IllegalStateException, so in that case it is only made visible again.
            if (src.isAdded) {
                show(src)
            }
            else if (tag.isEmpty()) {
                add(layoutResId, src, null)
            } else {
                add(layoutResId, src, tag)
            }
        }.commit()
    }
}
