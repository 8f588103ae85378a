/*
 * Click handler for the quick-clean button, which starts cleanup without a confirmation dialog.
 * When the selection is not empty, it logs an event whose second argument depends on the model
 * type. It then shows a loading indicator that a touch outside cannot cancel, and queues the three
 * steps in a StepRunner started on the fragment's lifecycle scope.
 */
package com.vellafen.module.cyleLor

import android.view.View
import app.feature.core.analytics.AnalyticsTracker
import app.selection.store.SelectionStore
import app.common.sdk.core.base.helper.StepRunner
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class InitViewClickListener(val fragment: VideoCleanFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selectedItems = SelectionStore.getInstance().selectedItems
        if (selectedItems.isEmpty()) return
        val typeValue = VideoCleanFragment.requireModel(fragment).type
        AnalyticsTracker.logEvent(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 225),
            when (typeValue) {
                2 -> oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 80)
                4 -> oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 215)
                else -> oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 222)
            }
        )
        fragment.showLoading(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 67))
        fragment.setCanceledOnTouchOutside(false)
        val scope = fragment.lifecycleScope
        // 依次执行：处理文件、显示加载、隐藏加载
        val runner = StepRunner(null)
        runner.add(DeleteFilesStep(this, selectedItems))
        runner.add(DelayedHideStep(this, selectedItems))
        runner.add(HideLoadingStep(this, selectedItems))
        // Launched on the lifecycle scope, so the run is cancelled when the fragment is destroyed.
        scope.launch {
            runner.start()
        }
    }
}
