/*
 * An activity that lays its window out under the display cutout, passes the Selection from its
 * intent to a ScenesViewModel and then runs two steps through a StepRunner. The first step logs,
 * shows a guide over binding.layout through the view model's presenter and starts loading. The
 * second asks the view model to finish this activity. Each step hands its continuation to the view
 * model wrapped in a resumer object. When the runner finishes or breaks off, true is posted to
 * finishEvent.
 */
package dpr.h.i

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.lib.common.base.helper.StepRunner
import app.protect.calls.bridge.CallBridge
import app.util.ByteStrings
import app.support.flow.step.runner.ext.addStep
import app.ui.binding.base.BaseBindingActivity
import app.ui.scenes.R
import app.ui.scenes.databinding.ScenesActivityEnvelopeTestBinding
import junk.detail.ui.callback.ScenesViewModel
import app.ui.scenes.envelope.vm.ScenesViewModelFactory
import app.envelopetest.listener.ContinuationBoolResumer
import app.envelopetest.listener.ContinuationResumer
import app.device.network.Logs
import app.model.pair.Selection
import kotlinx.coroutines.launch
import oooO00o0.o0ooOOo.oooOOOo0

class FCEYT : BaseBindingActivity<ScenesActivityEnvelopeTestBinding, ScenesViewModel>(){

    override fun initView() {
        val window = window
        val view = CallBridge.windowView(byteArrayOf(), 76, window, 0)
        CallBridge.applyToView(byteArrayOf(), 153, view, 1280)
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes are assigned back to the window, which is how the new cutout mode is
            // applied.
            window.attributes = layoutParams
        }
    }

    /**
     * 获取布局ID
     */
    override fun getLayoutId(): Int = R.layout.scenes_activity_envelope_test

    /**
     * 获取ViewModel
     */
    override fun createViewModel(): ScenesViewModel =
        ViewModelProvider(viewModelStore, ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initData(savedInstanceState: Bundle?) {
        val selection =
            intent.getParcelableExtra<Selection>(oooOOOo0.oO0o0o00(byteArrayOf(), 50))
        // getParcelableExtra returns null when the extra is absent, and that null is passed on
        // unchanged.
        viewModel.onSelectionChanged(selection)
        val scope = lifecycleScope
        val jobRunner = StepRunner(null)
        // The same action runs whether the steps finish or are broken off
        val onDone = Runnable {
            Logs.logInfo(
                oooOOOo0.oO0o0o00(byteArrayOf(), 7),
                ByteStrings.decode(byteArrayOf(), 41)
            )
            viewModel.finishEvent.postValue(true)
        }
        // Both callbacks are set here, before the runner starts at the launch call below.
        jobRunner.onBreak = onDone
        jobRunner.onFinish = onDone
        addStep(jobRunner) { continuation ->
            Logs.logInfo(
                oooOOOo0.oO0o0o00(byteArrayOf(), 203),
                ByteStrings.decode(byteArrayOf(), 29)
            )
            // The guide callback gets this step's continuation through a ContinuationBoolResumer.
            viewModel.getPresenter().showGuideWithCallback(
                this@FCEYT,
                binding.layout,
                ContinuationBoolResumer(continuation)
            )
            viewModel.loadingEvent()
        }
        addStep(jobRunner) { continuation ->
            Logs.logInfo(ByteStrings.decode(byteArrayOf(), 58), oooOOOo0.oO0o0o00(byteArrayOf(), 109))
            viewModel.finish(this@FCEYT, ContinuationResumer(continuation))
        }
        // lifecycleScope is cancelled when the activity is destroyed, and the runner's coroutine
        // is cancelled with it.
        scope.launch { jobRunner.start() }
    }

    companion object {
        /**
         * This runs once, when the companion object is initialized, and the decoded values are not
         * stored.
         */
        init {
            ByteStrings.decode(byteArrayOf(), 193)
            ByteStrings.decode(byteArrayOf(), 218)
        }
    }
}
