/*
 * Hosts a scenes screen that reads a Selection from its launch intent into ScenesViewModel, then
 * queues two steps on a StepRunner started in the lifecycle scope. One step shows the guide view
 * in the container and hands its continuation to the guide and to an observer of the view model's
 * adLoaded data. The other commits a NewsLandingFragment into that same container. Abort and
 * completion of the runner both set finishEvent to true, and back presses are consumed.
 */
package app.main2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.device.FragmentCommitter
import com.app.scenes.R
import com.app.scenes.databinding.ScenesActivityScenesContainerBinding
import app.device.network.Logs
import app.model.pair.Selection
import junk.detail.ui.callback.ContinuationResumer
import junk.detail.ui.callback.LoadingObserver
import junk.detail.ui.callback.ScenesViewModel
import junk.detail.ui.callback.DetailViewModelFactory
import app.scenes.news.NewsLandingFragment
import app.ui.binding.base.BaseBindingActivity
import com.core.lib.app.base.binding.FragmentBinder
import app.common.sdk.core.base.helper.StepRunner
import app.common.sdk.core.base.helper.addStep
import app.codec.call.core.util.HiddenCalls
import support.text.StringDecoder
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import strings.codec.StringCodec

class MainActivity : BaseBindingActivity<ScenesActivityScenesContainerBinding, ScenesViewModel>() {

    /**
     * Reset to false when the guide step begins; nothing shown here sets it to true.
     */
    var loaded = false

    var initialized = true

    companion object IntentLauncher {

        /**
         * The decode results are discarded; these calls run once, when the companion object is
         * first initialized.
         */
        init {
            StringCodec.decode(byteArrayOf(), 3)
            StringCodec.decode(byteArrayOf(), 201)
        }

        /**
         * Starts [MainActivity] for the given [selection].
         */
        fun startActivity(context: Context, selection: Selection) {
            val intent = Intent(context, MainActivity::class.java).apply {
                // initData reads this extra back with getParcelableExtra.
                putExtra(StringCodec.decode(byteArrayOf(), 129), selection)
                //如果是application 则需要添加
                if (context !is Activity) {
                    // Starting an activity from a non-Activity context without a new task flag
                    // makes Android throw, so the flag is added only in that case.
                    setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
        }
    }

    private val viewModelLazy2 by lazy {
        FragmentBinder(this)
    }

    /**
     * Keeps the latest LoadingObserver from observeSteps; each call replaces it.
     */
    var pendingTask: Observer<Boolean>? = null

    override fun initView() {
        val activityWindow: Window = window
        val windowView: View = HiddenCalls.callForView(byteArrayOf(), 76, activityWindow, 0)
        HiddenCalls.callWithInt(byteArrayOf(), 153, windowView, 1280)
        // Lay the content out into the display cutout area
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = activityWindow.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            activityWindow.attributes = attributes
        }
        // Added without a lifecycle owner, so it stays registered for the whole life of the
        // activity.
        this.onBackPressedDispatcher.addCallback(BackCallback())
    }


    override fun getLayoutId() = R.layout.scenes_activity_scenes_container

    override fun createViewModel(): ScenesViewModel {
        val factory = DetailViewModelFactory()
        val scenesViewModel: ScenesViewModel =
            ViewModelProvider(viewModelStore, factory).get(ScenesViewModel::class.java)
        return scenesViewModel
    }

    override fun initData(saveInstanceState: Bundle?) {
        viewModel.initSelection(
            intent.getParcelableExtra(StringDecoder.decode(byteArrayOf(), 238))
        )
        val mainScope = lifecycleScope

        val stepRunner = StepRunner(null)
        // One runnable serves both abort and completion, so either outcome logs and sets
        // finishEvent to true.
        val timeoutAction = Runnable {
            Logs.logInfo(
                StringCodec.decode(byteArrayOf(), 1),
                StringCodec.decode(byteArrayOf(), 144)
            )
            viewModel.finishEvent.value = true
        }
        stepRunner.onAbort = timeoutAction
        stepRunner.onComplete = timeoutAction

        // Attach the step view to the container, then wait for the steps to finish
        addStep(this, stepRunner) { continuation ->
            Logs.logInfo(
                StringCodec.decode(byteArrayOf(), 85),
                StringDecoder.decode(byteArrayOf(), 134)
            )
            loaded = false
            val stepView = viewModel.guide
            val layout: FrameLayout = binding.containerLayout
            // The same continuation goes to the guide, wrapped in ContinuationResumer, and also to
            // the LoadingObserver in observeSteps.
            stepView.showGuideWithCallback(this, layout, ContinuationResumer(this, continuation))
            Objects.requireNonNull(viewModel.guide)
            observeSteps(continuation)
        }

        // Show the landing fragment in the container
        addStep(this, stepRunner) {
            Logs.logInfo(
                StringDecoder.decode(byteArrayOf(), 187),
                StringDecoder.decode(byteArrayOf(), 124)
            )
            StringDecoder.decode(byteArrayOf(), 236)
            val fragment = NewsLandingFragment()
            FragmentCommitter.commit(supportFragmentManager, fragment, R.id.container_layout, "")
        }

        // The coroutine is tied to the activity lifecycle and is cancelled when the activity is
        // destroyed.
        mainScope.launch {
            stepRunner.start()
        }
    }

    private fun observeSteps(continuation: Continuation<Boolean>) {
        viewModel.checkAdAndLoad()
        val observer = LoadingObserver(this, continuation)
        pendingTask = observer
        // Observing with this activity as owner delivers adLoaded changes only while it is at
        // least started, and the observer is removed on destroy.
        viewModel.adLoaded.observe(this, observer)
    }

    /**
     * Consumes back presses without any action.
     */
    inner class BackCallback : OnBackPressedCallback(true) {
        /**
         * This callback is enabled from construction and never removed, so each back press reaches
         * this empty body and the activity stays open.
         */
        override fun handleOnBackPressed() {
        }
    }
}
