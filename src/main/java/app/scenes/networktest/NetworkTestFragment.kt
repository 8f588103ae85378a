/*
 * Runs a network speed test screen. It loads the active network's connection info to show its
 * name, runs a three-task group through the shared scene model, and maps the reported speed onto a
 * Lottie animation's progress. The activity-scoped scene model runs the tasks and the start and
 * end animations. The fragment-scoped test model holds the speed result, progress and testing
 * flag. In the shown code, prepare plays the start animation, scan runs the tasks and ends with
 * the end animation, and showResult writes subtitle and title into the scene info.
 */
package app.scenes.networktest

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.debug.EventDispatcher
import base.app.lib.util.format.SizeFormatter as FileUtils
import app.common.text.SnackbarHelper
import app.toast.ToastUtil
import app.device.FragmentCommitter as FragmentHelper
import app.db.functional.Consumer2
import app.db.functional.TriConsumer
import app.scenes.R
import app.model.pair.ItemGroup as TaskGroup
import app.model.pair.Task as TaskItem
import app.scenes.databinding.ScenesFragmentNetworkTestBinding
import app.device.network.Logs
import app.network.data.NetworkData
import junk.detail.ui.callback.DetailViewModelFactory
import junk.detail.ui.callback.ScenesViewModel
import scenes.ui.task.ScenesTaskFragment as TaskFragment
import support.text.StringDecoder
import com.vellafen.sceneslib.ui.LottieFragment
import oooO00o0.o0ooOOo.oooOOOo0

/**
 * 网络测速
 */
class NetworkTestFragment : LottieFragment<ScenesFragmentNetworkTestBinding, ScenesViewModel>() {

    /**
     * Each access builds a provider scoped to the activity, so this model is shared with the
     * activity and its other fragments rather than owned by this fragment.
     */
    override val viewModel: ScenesViewModel
        get() = ViewModelProvider(requireActivity(), DetailViewModelFactory()).get(ScenesViewModel::class.java)

    /**
     * Scoped to this fragment and created on first access, so it keeps the speed result and
     * testing flag while the fragment exists.
     */
    val fragmentViewModel: NetworkTestViewModel by lazy {
        ViewModelProvider(this, NetworkTestViewModelFactory()).get(NetworkTestViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_network_test
    }

    override fun initData() {
        super.initData()
        // Only starts loading; the name is filled in when connectInfo emits, observed in
        // initObserver.
        NetworkData.findActiveNetwork().loadConnectInfo()
    }

    override fun initObserver() {
        super.initObserver()
        NetworkData.findActiveNetwork().connectInfo.observe(viewLifecycleOwner) {
            // A null connection info shows an empty name.
            mBinding.networkNameTv.text = it?.name ?: ""
        }
        fragmentViewModel.speedResult.observe(viewLifecycleOwner) {
            it?.run {
                // Code 0 means success; any other code only shows a toast and leaves the text and
                // animation unchanged.
                if (code == 0) {
                    // A missing value counts as 0 bytes per second.
                    val cur = value as Long? ?: 0L
                    val speedText = FileUtils.formatSizeNumber(cur) + FileUtils.formatSizeUnit(cur)
                    mBinding.speedTv.text = StringBuilder().append(speedText).append(oooOOOo0.oO0o0o00(byteArrayOf(), 94)).toString()
                    mBinding.statusTv.text = oooOOOo0.oO0o0o00(byteArrayOf(), 24)
                    // 将0-25M大小的速度控制在33-52之间显示，可根据自己的业务需求增大或调小
                    val progress = if (cur > 25 * 1024 * 1024) 1.0F else cur * 1.0F / (25 * 1024 * 1024)
                    // Maps 0 to 25 MiB/s linearly onto 33 to 52. For example, 12.5 MiB/s gives
                    // progress 0.5 and 33 + 9.5 = 42.5, while anything above 25 MiB/s is held at
                    // 52.
                    val speedProgress: Float = 33 + 19 * progress
                    // Dividing by 69 turns the value into a 0 to 1 fraction over the 0..69 frame
                    // range set in scan, so 42.5 becomes about 0.616.
                    Logs.logInfo(StringDecoder.decode(byteArrayOf(), 113), StringBuilder().append(StringDecoder.decode(byteArrayOf(), 42)).append(speedProgress).append(StringDecoder.decode(byteArrayOf(), 147)).append(speedProgress / 69).toString())
                    // 模拟一个进度
                    mBinding.lottieView.progress = speedProgress / 69
                } else {
                    ToastUtil.show(StringDecoder.decode(byteArrayOf(), 112))
                }
            }
        }
    }

    override fun initView() {
        val spannableString = SnackbarHelper.highlight(
            oooOOOo0.oO0o0o00(byteArrayOf(), 217),
            arrayOf(oooOOOo0.oO0o0o00(byteArrayOf(), 88)),
            runCatching { Color.parseColor(oooOOOo0.oO0o0o00(byteArrayOf(), 137)) }.getOrDefault(0)
        )
        mBinding.statusTv.text = oooOOOo0.oO0o0o00(byteArrayOf(), 28)
        mBinding.run {
            tipLayout.tipTv.text = spannableString
        }
        // Observed with the fragment itself as lifecycle owner, not viewLifecycleOwner.
        mModel.sceneState.observe(this, SceneObserver(this))
        mBinding.run {
            toolbarLayout.statusBarView.setBackgroundResource(android.R.color.transparent)
        }
        mBinding.run {
            // Title comes from the scene info label, and the navigation icon is removed.
            toolbarLayout.toolbar.apply {
                // 设置title
                title = mModel.getSceneInfo().label
                navigationIcon = null
            }
        }
    }

    override fun showResult(toolChange: Boolean) {
        val speedBytePerSecond: Long =
            fragmentViewModel.speedResult.value?.value as Long? ?: 0L
        val speedText = FileUtils.formatSizeNumber(speedBytePerSecond) + FileUtils.formatSizeUnit(speedBytePerSecond)
        mModel.getSceneInfo().subtitle = StringBuilder(speedText).append(StringDecoder.decode(byteArrayOf(), 144)).toString()
        // Speed bands: below 50 KiB/s, 300 KiB/s, 1 MiB/s, 10 MiB/s, or above. For example, 512000
        // B/s (500 KiB/s) falls in the third band.
        mModel.getSceneInfo().title = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 57)).append(
            when {
                speedBytePerSecond < 50 * 1024 -> oooOOOo0.oO0o0o00(byteArrayOf(), 174)
                speedBytePerSecond < 300 * 1024 -> StringDecoder.decode(byteArrayOf(), 31)
                speedBytePerSecond < 1 * 1024 * 1024 -> oooOOOo0.oO0o0o00(byteArrayOf(), 79)
                speedBytePerSecond < 10 * 1024 * 1024 -> oooOOOo0.oO0o0o00(byteArrayOf(), 30)
                else -> StringDecoder.decode(byteArrayOf(), 33)
            }
        ).append(StringDecoder.decode(byteArrayOf(), 27)).toString()
        mModel.getSceneInfo().subtitle = speedBytePerSecond.toString()
        mModel.getSceneInfo().title = fragmentViewModel.resultData.value.toString()
        // Does nothing if no callback was assigned.
        resultCallback?.accept(toolChange)
    }

    /**
     * Assigned from outside; read only in showResult.
     */
    var resultCallback: Consumer2<Boolean>? = null

    override fun scan(callback: Consumer2<Boolean>) {
        mBinding.lottieView.run {
            pauseAnimation()
            // Limits playback to frames 0..69, the same 69 used as the divisor when setting
            // progress.
            setMinAndMaxFrame(0, 69)
        }
        fragmentViewModel.run {
            // Resets progress to 0 before a new run.
            progress.value = 0.0F
            val tasks = ArrayList<TaskItem>()
            // Tasks are added in the order check, speed test, result, and each receives this view
            // model.
            tasks.add(TaskItem(StringDecoder.decode(byteArrayOf(), 93), NetworkCheckTask(this, null)))
            tasks.add(TaskItem(oooOOOo0.oO0o0o00(byteArrayOf(), 58), SpeedTestTask(this, viewLifecycleOwner, null)))
            tasks.add(TaskItem(StringDecoder.decode(byteArrayOf(), 117), NetworkResultTask(this, null)))
            val taskGroup = TaskGroup(oooOOOo0.oO0o0o00(byteArrayOf(), 37), "", tasks)
            EventDispatcher.report(StringDecoder.decode(byteArrayOf(), 146))
            // Set before the tasks start and cleared after the last one reports; onDestroyView
            // reads it.
            fragmentViewModel.isTesting = true
            mBinding.run {
                taskLayout.visibility = View.VISIBLE
                // The layout is made visible before the task list fragment is placed into it.
                FragmentHelper.replace(childFragmentManager, TaskFragment(), R.id.task_layout, "")
            }
            mModel.runTasks(taskGroup, TriConsumer { total, index, result ->
                Logs.logInfo(
                    oooOOOo0.oO0o0o00(byteArrayOf(), 141),
                    oooOOOo0.oO0o0o00(byteArrayOf(), 18) + total +
                            StringDecoder.decode(byteArrayOf(), 1) + index + oooOOOo0.oO0o0o00(byteArrayOf(), 118) + result
                )
                // Fires only on the last report: with total 3, when index reaches 2. The callback
                // is passed to the end animation and is also called directly with true.
                if (index >= total - 1) {
                    mModel.playEndAnimation(mBinding.lottieView, callback)
                    fragmentViewModel.isTesting = false
                    callback.accept(true)
                }
            })
        }

    }

    override fun prepare(doAfter: Consumer2<Boolean>) {
        mModel.playStartAnimation(
            mBinding.lottieView,
            doAfter
        )
    }

    override fun onDestroyView() {
        // Reports an event only when the view is destroyed while a test is still running.
        if (fragmentViewModel.isTesting) {
            EventDispatcher.report(oooOOOo0.oO0o0o00(byteArrayOf(), 155))
        }
        super.onDestroyView()
    }

    override fun finish(doAfter: Consumer2<Boolean>) {
        // Completes at once with true, with no closing animation.
        doAfter.accept(true)
    }
}
