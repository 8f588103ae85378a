/*
 * A no-argument function object that finishes the fragment's host activity; requireActivity throws
 * if the fragment is detached.
 */
package app.audio.listener

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio.AudioFragment

class ConsoleStore(val fragment: AudioFragment) : () -> Unit {

        override fun invoke() {
            fragment.requireActivity().finish()
        }
    }
