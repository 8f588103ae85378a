/*
 * Closes the dust fragment's host activity when invoked; requireActivity throws if the fragment is
 * detached.
 */
package app.dust.lambda

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment

class DustFinishAction(private val fragment: DustFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
