/*
 * A function object that, given a volume value, asks the fragment to animate its progress to that
 * value.
 */
package app.audio.listener

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio.AudioFragment

class AudioVolumeLambda(val fragment: AudioFragment) : (Int) -> Unit {

        override fun invoke(oldVolume: Int) {
            fragment.animateToProgress(oldVolume)
        }
    }
