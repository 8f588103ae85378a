/*
 * Turns cleanup scan callbacks into an integer state for an abstract header. Each assignment to
 * state runs ScanStateObserver. The observer refreshes the score and subtitle text from scanInfo's
 * offset, then calls the subclass hook chosen by the new value. Each callback that changes state
 * sets scanInfo first, because the observer reads it.
 */
package app.clean.header2

import android.content.Context
import android.graphics.drawable.Drawable
import app.clean.common.context.AppContext
import app.db.functional.ItemPage
import app.clean.header.CleanupResourceIds
import cleanup.callback.ScanController
import app.core.base.util.file.format.FileUtils
import com.vellafen.template.header.clean.AbsCleanHeader
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

abstract class CleanHeader(context: Context, dataSource: ScanController) : AbsCleanHeader(context) {
    val dataSource: ScanController = dataSource
    var scanInfo: ItemPage? = null
    /**
     * Starts at -1, which selects no hook. afterChange runs on every assignment, even an unchanged
     * value, so setting the same state again re-applies the texts and the hook.
     */
    var state: Int by ScanStateObserver(
        -1,
        this
    )

    private class ScanStateObserver(initialValue: Int, header: CleanHeader) :
        ObservableProperty<Int>(initialValue) {
        private val header: CleanHeader
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Int,
            newValue: Int
        ) {
            // A null scanInfo shows as offset 0 in both texts.
            header.scanScoreView?.setText(FileUtils.formatScore(if (header.scanInfo != null) header.scanInfo!!.offset else 0L))
            header.subtitleView?.setText(FileUtils.formatSubtitle(if (header.scanInfo != null) header.scanInfo!!.offset else 0L))
            // 1 and 3 switch scanning on and off, 2 shows the done view, 4 picks the small style,
            // and 5 or 6 the big style. Any other value only updates the texts.
            when (newValue) {
                -1 -> {}
                0 -> {}
                1 -> header.setScanning(true)
                2 -> {
                    header.showCleanDone()
                }

                3 -> header.setScanning(false)
                4 -> header.setBigStyle(false)
                5, 6 -> header.setBigStyle(true)
                else -> {}
            }
        }

        init {
            this.header = header
        }
    }

    override fun onCleanStarted() {
    }

    override fun onItemChecked(dataBean: ItemPage?, isChecked: Boolean) {
        scanInfo = dataBean
        state = 2
    }

    override fun onItemRemoved(dataBean: ItemPage?) {
        scanInfo = dataBean
        // For example, an offset of 52,428,800 lies between 20,971,520 and 104,857,600 and gives
        // 5, so setBigStyle(true) runs. Zero or negative offsets give 3.
        val size = dataBean?.offset ?: 0L
        // State by size: nothing, up to 20 MB, under 100 MB, or larger
        state = (if (size <= 0) 3 else if (size > 0 && size <= 20 * 1024 * 1024) 4 else if (size > 20 * 1024 * 1024
                    && size < 100 * 1024 * 1024
        ) 5 else 6)
        state
    }

    override fun onCleanFinished() {
        // Clearing scanInfo first makes the texts show 0 when setScanning(true) runs.
        scanInfo = null
        state = 1
    }

    abstract fun setScanning(isScanning: Boolean)

    abstract fun setBigStyle(isBig: Boolean)

    abstract fun showCleanDone()

    /**
     * These drawables load once, at class initialization, so AppContext resources must be
     * available by then.
     */
    companion object {
        val defaultDrawable: Drawable = AppContext.getAppResources()
            .getDrawable(CleanupResourceIds.cleanup_scan_default, null)
        private val scanActDrawable = AppContext.getAppResources()
            .getDrawable(CleanupResourceIds.cleanup_scaning, null)
        private val defaultDrawable2 = AppContext.getAppResources()
            .getDrawable(CleanupResourceIds.cleanup_scan_default, null)
        private val endDrawable = AppContext.getAppResources()
            .getDrawable(CleanupResourceIds.cleanup_scan_end, null)
        private val scanDoneDrawable = AppContext.getAppResources()
            .getDrawable(CleanupResourceIds.cleanup_complete_clean, null)
    }
}
