/*
 * Handles a tap on a row of an adapter whose data is Measurement items: it reports the row's label
 * as a tag, then sets the fragment helper's volume fraction to that row's scale.
 */
package app.audio.listener

import android.view.View
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickCallback
import app.settings.EventReporter
import app.ui.selection.model.Measurement
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio.AudioFragment

class AudioItemClickListener(val fragment: AudioFragment) : ItemClickCallback {

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Position must index into data, and the cast throws if the row holds anything other
            // than a Measurement.
            val measurement = adapter.data[position] as Measurement
            EventReporter.instance.reportTag(measurement.label)
            fragment.helper.setVolumeFraction(measurement.scale)
        }
    }
