/*
 * Handles a click by checking the shared selection, logging an analytics event with a label chosen
 * from the fragment model's type, and then opening a dialog through the fragment's tabFactory. The
 * dialog gets two callbacks. Each one reads the model type again when it runs and logs its own
 * event using the same label mapping. The first callback also shows loading and starts a
 * VideoLoadTask.
 */
package app.media.clean.ui

import StringDecoder.Resources2.StringDecoder
import android.view.View
import app.feature.core.analytics.AnalyticsTracker
import app.selection.store.SelectionStore
import app.strings.ByteStringDecoder
import com.vellafen.module.cyleLor.VideoCleanFragment

class ExportClickListener(
    val fragment: VideoCleanFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val selectedItems = SelectionStore.getInstance().selectedItems

        // An empty selection ends the click here, so nothing is logged and no dialog opens.
        if (selectedItems.isEmpty()) {
            return
        }

        val mode = VideoCleanFragment.requireModel(fragment).type
        // Only modes 2 and 4 report their own source label
        val source = when (mode) {
            2 -> StringDecoder.decode(byteArrayOf(), 80)
            4 -> StringDecoder.decode(byteArrayOf(), 215)
            else -> StringDecoder.decode(byteArrayOf(), 222)
        }

        AnalyticsTracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 66), source)

        fragment.tabFactory.showConfirmDialog(
            fragment.requireActivity(),
            selectedItems,
            {
                // The type is read again when the callback runs instead of reusing mode, so the
                // label matches whatever the model holds when the dialog is answered.
                val currentMode = VideoCleanFragment.requireModel(fragment).type
                val eventName = ByteStringDecoder.decode(byteArrayOf(), 124)
                val currentSource = when (currentMode) {
                    2 -> StringDecoder.decode(byteArrayOf(), 80)
                    4 -> StringDecoder.decode(byteArrayOf(), 215)
                    else -> StringDecoder.decode(byteArrayOf(), 222)
                }
                AnalyticsTracker.logEvent(eventName, currentSource)
                fragment.showLoading(StringDecoder.decode(byteArrayOf(), 102))
                fragment.setCanceledOnTouchOutside(false)
                val task = VideoLoadTask(fragment)
                // The task is stored on the fragment before run is called, so the fragment already
                // holds it while it runs.
                fragment.pendingCleanup = task
                task.run()
            },
            {
                val currentMode = VideoCleanFragment.requireModel(fragment).type
                val eventName = StringDecoder.decode(byteArrayOf(), 81)
                val currentSource = when (currentMode) {
                    2 -> StringDecoder.decode(byteArrayOf(), 80)
                    4 -> StringDecoder.decode(byteArrayOf(), 215)
                    else -> StringDecoder.decode(byteArrayOf(), 222)
                }
                AnalyticsTracker.logEvent(eventName, currentSource)
            },
            ByteStringDecoder.decode(byteArrayOf(), 174)
        )
    }
}
