package app.media.clean.ui

import StringDecoder.Resources2.StringDecoder
import android.view.View
import app.feature.core.analytics.AnalyticsTracker
import app.selection.store.SelectionStore
import app.strings.ByteStringDecoder

class ExportClickListener(
    val fragment: ControlsHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val selectedItems = SelectionStore.getInstance().selectedItems

        if (selectedItems.isEmpty()) {
            return
        }

        val mode = ControlsHolder.modelOf(fragment).mode
        // Only modes 2 and 4 report their own source label
        val source = when (mode) {
            2 -> StringDecoder.decode(byteArrayOf(), 80)
            4 -> StringDecoder.decode(byteArrayOf(), 215)
            else -> StringDecoder.decode(byteArrayOf(), 222)
        }

        AnalyticsTracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 66), source)

        fragment.dialogHelper?.showConfirmDialog(
            fragment.requireActivity(),
            selectedItems,
            {
                val currentMode = ControlsHolder.modelOf(fragment).mode
                val eventName = ByteStringDecoder.decode(byteArrayOf(), 124)
                val currentSource = when (currentMode) {
                    2 -> StringDecoder.decode(byteArrayOf(), 80)
                    4 -> StringDecoder.decode(byteArrayOf(), 215)
                    else -> StringDecoder.decode(byteArrayOf(), 222)
                }
                AnalyticsTracker.logEvent(eventName, currentSource)
                fragment.showLoading(StringDecoder.decode(byteArrayOf(), 102))
                fragment.setCanceledOnTouchOutside(false)
                val task = ExportTask(fragment)
                fragment.exportTask = task
                task.run()
            },
            {
                val currentMode = ControlsHolder.modelOf(fragment).mode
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
