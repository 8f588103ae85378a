/*
 * Drives the cooling scene page. The fragment-scoped CoolDownViewModel feeds the temperature text.
 * The activity-scoped ScenesViewModel plays the Lottie start, loop, end and jump animations and
 * supplies the hint's visibility. Once the start animation begins, the page watches the cool-down
 * tasks' progress and starts the loop animation at the last task. Visibility changes go out
 * through callback.
 */
package app.scenes.cooldown.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.db.functional.Consumer2
import app.scenes.databinding.ScenesFragmentCoolDownBinding
import app.ui.binding.base.BaseViewModel
import cn.dsiandroidro.tedctsvoltage.R
import com.vellafen.sceneslib.ui.LottieFragment
import junk.detail.ui.callback.DetailViewModelFactory
import junk.detail.ui.callback.ScenesViewModel

/**
 * The cooling card's page (the first commit holds only its view model and observer): the Lottie scan runs while
 * CoolDownViewModel's tasks lower the temperature shown, and the page's end goes to [callback].
 */
class HotWidgetUpdater : LottieFragment<ViewDataBinding, BaseViewModel>() {
    /**
     * Null until the host sets it; visibility changes reported before then are dropped.
     */
    var callback: Consumer2<Boolean>? = null

    val binding: ScenesFragmentCoolDownBinding get() = mBinding as ScenesFragmentCoolDownBinding

    /**
     * Lazy and scoped to this fragment, so the cool-down state goes away with this page rather
     * than with the activity.
     */
    private val coolDown by lazy { ViewModelProvider(this)[CoolDownViewModel::class.java] }

    override val viewModel: BaseViewModel
        get() = ViewModelProvider(requireActivity(), DetailViewModelFactory())[ScenesViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.scenes_fragment_cool_down

    override fun initView() {
        coolDown.progress.observe(viewLifecycleOwner, Observer { binding.temperatureText.text = it.toString() })
        (mModel as ScenesViewModel).hintVisible.observe(viewLifecycleOwner, VisibilityObserver<Boolean?>(this))
    }

    override fun playStartAnim(consumer: Consumer2<*>) {
        val scenes = mModel as ScenesViewModel
        scenes.playStart(binding.lottieView, consumer)
        // Example: with 4 tasks the loop starts when index 3 arrives; with 0 or 1 task, any report
        // at all starts it.
        scenes.observeProgress(coolDown.getTaskData()) { total: Int, index: Int, _: Boolean ->
            if (index >= total - 1) scenes.playLoop(binding.lottieView, consumer)
        }
    }

    override fun playEndAnim(consumer: Consumer2<*>) = (mModel as ScenesViewModel).playEnd(binding.lottieView, consumer)

    override fun playJumpAnim(consumer: Consumer2<*>) = (mModel as ScenesViewModel).playJump(binding.lottieView, consumer)

    override fun onVisibilityChanged(state: Boolean) {
        callback?.accept(state)
    }
}
