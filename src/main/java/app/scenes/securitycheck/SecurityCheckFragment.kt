/*
 * Shows a security-check scene. The fragment's own SecurityCheckViewModel supplies the progress
 * percent, the attempt count and the task data. The activity-scoped ScenesViewModel supplies the
 * scene info and plays every animation on securityCheckProgress. startAnimation runs the task list
 * and plays the finish animation once the last task reports in. showTaskDialog and
 * startVerification play the task and result animations instead. onResultChanged passes the
 * granted flag on to resultCallback.
 */
package app.scenes.securitycheck

import androidx.databinding.ViewDataBinding
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import app.common.widget.text.span.util.SpanColorUtils
import app.device.FragmentCommitter
import app.ui.binding.base.BaseViewModel
import app.main.lib.text.SpanSizeUtils
import app.scenes.GuideResIds
import app.scenes.GuideResLayouts
import app.main.scenes.databinding.SecurityCheckBinding
import junk.detail.ui.callback.DetailViewModelFactory
import junk.detail.ui.callback.ScenesViewModel
import scenes.ui.task.ScenesTaskFragment
import app.db.functional.Consumer2
import app.db.functional.TriConsumer
import com.vellafen.sceneslib.ui.LottieFragment
import java.util.Locale

class SecurityCheckFragment : LottieFragment<ViewDataBinding, BaseViewModel>() {

    @JvmField
    var resultCallback: Consumer2<Boolean>? = null

    /**
     * Created on first access and scoped to this fragment, not to the activity; the factory can
     * build only SecurityCheckViewModel.
     */
    val securityViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory())[SecurityCheckViewModel::class.java]
    }

    override fun getLayoutId(): Int =
        GuideResLayouts.scenes_fragment_security_check

    /**
     * Plain cast, so it fails if the inflated binding is not a SecurityCheckBinding.
     */
    val binding get() = mBinding as SecurityCheckBinding

    // Scoped to the host activity
    override val viewModel: BaseViewModel
        get() = ViewModelProvider(requireActivity(), DetailViewModelFactory())[ScenesViewModel::class.java]

    override fun initData() {
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed. The percent is
        // formatted in the default locale, then "%" is appended, and only the formatted number is
        // resized to 36, leaving the sign at normal size.
        securityViewModel.progress.observe(viewLifecycleOwner) { percent ->
            val text = String.format(
                Locale.getDefault(),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 17),
                percent
            )
            (mBinding as SecurityCheckBinding).textProgressLabel.text =
                SpanSizeUtils.applyTextSize(text + "%", arrayOf(text), 36)
        }

        // The label is rebuilt on each change from helper-produced text with the count inserted
        // between the two appended pieces.
        securityViewModel.attemptCount.observe(viewLifecycleOwner) { count ->
            val textView = (mBinding as SecurityCheckBinding).textSdCard
            textView.text = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.o0OoO0OO(byteArrayOf(), 145, textView)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 100))
                .append(count)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 74))
                .toString()
        }
    }

    override fun initView() {
        // If parseColor throws, the colour falls back to 0, which Android treats as fully
        // transparent.
        val string = SpanColorUtils.applyTextColor(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 215),
            arrayOf(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 233)),
            runCatching { Color.parseColor(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 200)) }.getOrDefault(0)
        )
        (mBinding as SecurityCheckBinding).labelLayout.tvLabel.text = string
        (mModel as ScenesViewModel).bottomReminder.observe(this, VisibilityObserver(this))
        (mBinding as SecurityCheckBinding).toolbarLayout.let {
            // A transparent toolbar lets the scene background show through.
            it.App.setBackgroundResource(android.R.color.transparent)
            it.tbToolbarTitle.let { tv ->
                tv.title = (mModel as ScenesViewModel).getSceneInfo().label
                // Removing the icon leaves the toolbar with no navigation button.
                tv.navigationIcon = null
            }
        }
    }

    /**
     * Forwards unchanged; nothing happens when no callback is set.
     */
    override fun onResultChanged(granted: Boolean) {
        resultCallback?.accept(granted)
    }

    /**
     * The start animation is requested first, then the tasks run. The callback fires the finish
     * animation when current reaches the last index: with total 5, current 4 triggers it. With
     * total 0, even current 0 passes, since 0 >= -1. isRetry is ignored.
     */
    override fun startAnimation(resultConsumer: Consumer2<*>) {
        (mModel as ScenesViewModel).playStartAnimation(
            (mBinding as SecurityCheckBinding).securityCheckProgress,
            resultConsumer
        )
        (mModel as ScenesViewModel).runTasks(securityViewModel.taskData, object : TriConsumer<Int, Int, Boolean> {
            override fun accept(total: Int, current: Int, isRetry: Boolean) {
                if (current >= total - 1) {
                    (mModel as ScenesViewModel).playFinishAnimation(
                        (mBinding as SecurityCheckBinding).securityCheckProgress,
                        resultConsumer
                    )
                }
            }
        })
    }

    override fun showTaskDialog(resultConsumer: Consumer2<*>) {
        securityViewModel.taskData
        // Puts a new ScenesTaskFragment into the task_layout container of the child manager with
        // an empty tag, then plays the task animation.
        FragmentCommitter.commitFragment(
            childFragmentManager,
            ScenesTaskFragment(),
            GuideResIds.task_layout,
            ""
        )
        (mModel as ScenesViewModel).playTaskAnimation(
            (mBinding as SecurityCheckBinding).securityCheckProgress,
            resultConsumer
        )
    }

    override fun startVerification(resultConsumer: Consumer2<*>) {
        // Falls back to 0 when no attempt count has been posted yet.
        val count: Int = securityViewModel.attemptCount.value ?: 0
        with((mModel as ScenesViewModel).getSceneInfo()) {
            val builder = StringBuilder()
            // The helper writes into builder using the count. The suffix appended after it
            // completes the title, which is stored on the shared scene info before the result
            // animation starts.
            o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooOooo(byteArrayOf(), 8, builder, count)
            title = builder
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 242))
                .toString()
            (mModel as ScenesViewModel).playResultAnimation(
                (mBinding as SecurityCheckBinding).securityCheckProgress,
                resultConsumer
            )
        }
    }

    companion object {
        /**
         * Runs once when the class is initialised; the helper's return value is discarded.
         */
        init {
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 53)
        }
    }

}
