/*
 * A click handler that reports a tag produced by StringDecoder, then sets the fragment helper's
 * volume fraction to 1.0f through the same setter that row taps use.
 */
package app.audio.listener

import android.view.View
import app.settings.EventReporter
import support.text.StringDecoder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio.AudioFragment

class MaxVolumeClickListener(val fragment: AudioFragment) : View.OnClickListener {

        override fun onClick(v: View) {
            EventReporter.instance.reportTag(StringDecoder.decode(byteArrayOf(), 238))
            fragment.helper.setVolumeFraction(1.0f)
        }
    }
