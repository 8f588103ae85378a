/*
 * Shows the device volume as a percentage by stepping a Lottie animation to a matching frame and
 * updating a text label, and shows a list of items below it. initLayout sets up the title bar and
 * list, wires volume-change, action-view and item-click listeners, and registers helper as a
 * lifecycle observer. It also animates from currentProgress to the current/max volume ratio, so
 * volume 7 of 15 becomes 46.67, rounded to 47. animateToProgress is public and runs a 500 ms
 * ValueAnimator from currentProgress on each call.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.strings.ByteStringDecoder
import app.base.ui.BaseLayoutFragment
import cn.dsiandroidro.tedctsvoltage.R
import app.scenes.lib.databinding.AudioFragmentBinding
import app.notify.adapter.AudioAdapter
import app.ui.selection.model.Measurement as AudioItem
import app.audio.listener.AudioItemClickListener
import app.audio.listener.AudioVolumeLambda
import app.audio.listener.ConsoleStore
import app.audio.listener.MaxVolumeClickListener as LayoutReadyListener
import app.debug.EventDispatcher as EventReporter
import base.util.ext.common.toRoundInt
import base.util.ext.common.unsafeLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.AudioHelper
import support.strings.StringDecoder

//页面级音频定义
@Route(path = "/new_tools/audio")
class AudioFragment : BaseLayoutFragment<ViewDataBinding>() {

    private val adapter: AudioAdapter by unsafeLazy { AudioAdapter() }
    /**
     * Start value for the next animation, updated only when an animation ends. A call made
     * mid-animation therefore starts from the last finished target, not from the value on screen.
     */
    private var currentProgress = DEFAULT_POSITION
    /**
     * Reassigned to the newly started animator on every animateToProgress call.
     */
    private var progressAnimator: Animator? = null
    /**
     * Passed to the adapter through setList in initLayout.
     */
    private val items by unsafeLazy { arrayListOf<AudioItem>() }
    /**
     * Lazy because requireContext only works once the fragment is attached, so the helper is first
     * built when initLayout reads the current volume.
     */
    val helper by unsafeLazy { AudioHelper(requireContext()) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Passing false keeps inflate from adding the view to container; the fragment attaches the
        // returned root itself.
        return AudioFragmentBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun initLayout() {
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 183))
        binding<AudioFragmentBinding>().run {
            animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 229))

            titleBar.setTitle(
                ByteStringDecoder.decode(byteArrayOf(), 203),
                R.color.back
            )
            titleBar.setBackColor(R.color.back)
            titleBar.setBarBackgroundColor()
            titleBar.setClickCallbacks(ConsoleStore(this@AudioFragment)) {}

            //固定间隔的位置逼近
            //比例=startValue+（endValue-startValue）*fraction
            animateToProgress(((helper.getCurrentVolume().toFloat() / helper.maxVolume.toFloat()) * 100).toRoundInt())

            //初始化列表
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@AudioFragment.adapter
            }
            adapter.setList(items)

            //绑定音量事件
            helper.onVolumeChanged = AudioVolumeLambda(this@AudioFragment)

            binding<AudioFragmentBinding>().actionView.setOnClickListener(LayoutReadyListener(this@AudioFragment))

            //绑定列表事件
            adapter.setOnItemClickListener(AudioItemClickListener(this@AudioFragment))

            // Lets helper receive this fragment's lifecycle events.
            lifecycle.addObserver(helper)
        }

    }

    /**
     * Snaps near values to fixed steps: 19 becomes 20, 62 becomes 60, 81 becomes 80, while 22 or
     * 64 pass through unchanged.
     */
    fun animateToProgress(progress: Int) {
        // 将接近的进度值对齐到固定档位
        val targetProgress = when (progress) {
            in 18..21 -> 20
            in 60..63 -> 60
            in 80..82 -> 80
            else -> progress
        }

        // maxFrame reads 0 when no composition is loaded yet, so 71 is used as the frame count
        // then.
        val totalFrames = binding<AudioFragmentBinding>().animationView.maxFrame.let {
            if (it == 0.0f) 71.0f else it // 动态获取或设置默认值
        }

        progressAnimator = ValueAnimator.ofInt(currentProgress, targetProgress).apply {
            addUpdateListener { animator ->
                val animatedProgress = animator.animatedValue as Int

                // 根据动画进度映射到帧数
                val progressFraction = animatedProgress / 100.0f
                // Maps a percentage to a frame. For example, 47% of 71 frames is 33.37, which
                // rounds to frame 33.
                val targetFrame = (progressFraction * totalFrames).toRoundInt()

                // 设置 Lottie 动画帧
                binding<AudioFragmentBinding>().animationView.setFrame(targetFrame)

                // 设置文字
                binding<AudioFragmentBinding>().progressText.text = "$animatedProgress%"
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Stores the snapped target, not the raw input. If the animation is cancelled,
                    // this stays unchanged.
                    currentProgress = targetProgress
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            duration = 500L // 设置动画时长
            start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {

        const val DEFAULT_POSITION = 0

        private val TAG = ByteStringDecoder.decode(byteArrayOf(), 89)

    }

}
