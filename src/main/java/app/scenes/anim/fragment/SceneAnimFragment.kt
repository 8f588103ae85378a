/*
 * Drives a scene's Lottie animation screen: an activity-scoped ScenesViewModel does the playback,
 * and this fragment fills in the header, toolbar and status views. initView sets the title and
 * subscribes LoadingVisibilityObserver to the view model's hintVisible, so the binding must
 * already exist. Each play*Anim override passes the binding's lottieView and the caller's consumer
 * to the matching view model call, updating the status or task area first. Visibility changes
 * reported by the base class go to an optional listener.
 */
package app.scenes.anim.fragment

import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.common.text.SnackbarHelper
import app.db.functional.Consumer2
import app.device.FragmentCommitter
import app.scenes.GuideResIds
import app.scenes.GuideResLayouts
import junk.detail.ui.callback.DetailViewModelFactory
import junk.detail.ui.callback.ScenesViewModel
import scenes.ui.task.ScenesTaskFragment
import app.scenes.databinding.SceneAnimBinding
import app.ui.binding.base.BaseViewModel
import com.vellafen.sceneslib.ui.LottieFragment

class SceneAnimFragment : LottieFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * Backing store for callback; while it is null, visibility changes are dropped.
     */
    var visibilityListener: Consumer2<Boolean>? = null
    var callback: Consumer2<Boolean>?
        get() = visibilityListener
        set(value) { visibilityListener = value }

    companion object {
        init {
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 40)
        }
    }

    /**
     * Casts the base binding, so it throws if the inflated layout is not the scene animation
     * layout.
     */
    fun bindingOf(): SceneAnimBinding {
        return mBinding as SceneAnimBinding
    }

    /**
     * Scoped to the activity, so every access returns the same ScenesViewModel shared across that
     * activity.
     */
    override val viewModel: BaseViewModel
        get() = ViewModelProvider(
            requireActivity(),
            DetailViewModelFactory()
        )[ScenesViewModel::class.java]

    override fun getLayoutId(): Int {
        return GuideResLayouts.scenes_fragment_scenes_anim
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        // A color string that fails to parse falls back to 0, which is fully transparent.
        val title = SnackbarHelper.highlight(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 181),
            arrayOf(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 46)),
            runCatching { Color.parseColor(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 116)) }.getOrDefault(0)
        )
        bindingOf().headerLayout.titleText.text = title

        (mModel as ScenesViewModel).hintVisible.observe(
            viewLifecycleOwner,
            LoadingVisibilityObserver(this)
        )

        // The toolbar is made transparent, has no navigation icon and shows the scene config
        // title.
        bindingOf().toolbarLayout.toolbarContainer.setBackgroundResource(android.R.color.transparent)
        bindingOf().toolbarLayout.toolbar.title = (mModel as ScenesViewModel).sceneConfig()
            .title
        bindingOf().toolbarLayout.toolbar.navigationIcon = null
    }

    override fun onVisibilityChanged(state: Boolean) {
        visibilityListener?.accept(state)
    }

    /**
     * Starts the intro animation, then watches the current task's progress. With total 4 the loop
     * starts at index 3. With total 0 the threshold is -1, so any index qualifies.
     */
    override fun playStartAnim(consumer: Consumer2<*>) {
        (mModel as ScenesViewModel).playStart(bindingOf().lottieView, consumer)

        (mModel as ScenesViewModel).apply {
            // Switch to the loop animation once the last step has been reached
            observeProgress(taskProvider().currentTask()) { total: Int, index: Int, finish: Boolean ->
                if (index >= total - 1) {
                    (mModel as ScenesViewModel).playLoop(bindingOf().lottieView, consumer)
                }
            }
        }
    }

    /**
     * apply returns the non-null task, so the run branch executes only when there is no current
     * task; the end animation plays in both cases.
     */
    override fun playEndAnim(consumer: Consumer2<*>) {
        (mModel as ScenesViewModel).taskProvider().currentTask()?.apply {
            bindingOf().statusText.visibility = View.GONE
            bindingOf().taskContainer.visibility = View.VISIBLE

            // Puts a new ScenesTaskFragment into the task layout through the child fragment
            // manager, with an empty tag.
            FragmentCommitter.commitFragment(
                childFragmentManager,
                ScenesTaskFragment(),
                GuideResIds.task_layout,
                ""
            )
        } ?: kotlin.run {

            bindingOf().statusText.visibility = View.VISIBLE
            bindingOf().taskContainer.visibility = View.GONE

            // The status text is built as a prefix, then the scene title, then a fixed suffix.
            bindingOf().statusText.text = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.o0OoO0OO(
                byteArrayOf(), 72, bindingOf().statusText
            )
                .append((mModel as ScenesViewModel).sceneConfig().title)
                .append("中")
                .toString()
        }
        (mModel as ScenesViewModel).playEnd(bindingOf().lottieView, consumer)
    }

    override fun playJumpAnim(consumer: Consumer2<*>) {
        // Built the same way as the end status but with a different prefix and suffix, before the
        // jump animation starts.
        bindingOf().statusText.text = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oo0o00O0(
            byteArrayOf(), 240, bindingOf().statusText
        )
            .append((mModel as ScenesViewModel).sceneConfig().title)
            .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 119))
            .toString()
        (mModel as ScenesViewModel).playJump(bindingOf().lottieView, consumer)
    }

    /**
     * Only the base class teardown runs here.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
