/*
 * A full-screen loading dialog that the user cannot dismiss. It shows an image with a looping
 * animation on an icon, plays a reward ad into a container, and runs a progress tween from 0 to
 * 99. It closes itself only after two flags are set: one by a successful FaceTypeManager emission
 * and one by the tween's data emission. finishIfReady then sets progress to 100, sets result -3
 * and dismisses. The cancel button blocks that path and opens a tips dialog whose result goes to
 * ProgressCompletionHandler.
 */
package app.photo.loading.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.base.core.AppComponentHolder
import app.common.lib.base.arch.data.Resource
import app.base.dialog.BaseDialogFragment
import app.download.util.Logger
import app.strings.ByteStringDecoder
import app.ads.reward.RewardAdLoader
import app.animation.animator.ValueAnimatorTween
import ads.camera.view.CameraAdStyleHolder
import app.cache.store.CacheHelper
import face.storage.FaceTypeManager
import face.storage.FaceTypeManager.upload
import app.ads.dialog.MagicTipsDialog
import com.photo.magic.ui.R
import app.photo.loading.dialog.PhotoMagicDialogLoadingResultBinding
import app.debug.EventDispatcher
import oooO00o0.o0ooOOo.oooOOOo0
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.photo.loading.dialog.ProgressCompletionHandler as LoadingBackTipsCallback
import base.runtime.util.MathUtil

class PhotoMagicLoadingDialog : BaseDialogFragment() {


    private lateinit var binding: PhotoMagicDialogLoadingResultBinding
    private var title: String = ""
    private var imageUrl: String = ""

    // 缓存加载状态, 两者都需要好才能通知业务层
    private var isDataReady: Boolean = false
    /**
     * Set to true only by the FaceTypeManager observer when its Resource reports success.
     */
    private var isAdLoaded: Boolean = false
    /**
     * Set by the cancel button; while true, finishIfReady does nothing even when both readiness
     * flags are set.
     */
    private var isCancelled: Boolean = false

    // Waiting on the back tip's answer (ProgressCompletionHandler clears it)
    var isAwaitingResult: Boolean = false


    /**
     * The two flags can arrive in either order, and the second observer to fire triggers
     * dismissal. Example: the tween's data arrives first, so nothing happens; a success from
     * FaceTypeManager then closes the dialog. dismissAllowingStateLoss lets this still run after
     * instance state has been saved.
     */
    private fun finishIfReady() {
        if (!isCancelled && isAdLoaded && isDataReady) {
            binding.progressBar.progress = 100
            setResult(-3)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Reads binding.container, so createBinding must already have run. Every value passed to the
     * callback falls to the else branch, which does nothing.
     */
    fun startLoadingAd() {
        RewardAdLoader.instance.showAd(
            ByteStringDecoder.decode(byteArrayOf(), 186),
            binding.container,
            this,
            CameraAdStyleHolder()
        ) {
            when (it) {
                else -> Unit
            }
        }
    }

    /**
     * Fills the lateinit binding, which onActivityCreated and the companion accessors read;
     * reading it before this runs throws.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return PhotoMagicDialogLoadingResultBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        startLoadingAd()
        CacheHelper.instance.preload()

        upload(oooOOOo0.oO0o0o00(byteArrayOf(), 105))

        // Runs after super.onActivityCreated, when the dialog object exists; each call in
        // configureDialog is null-safe anyway.
        configureDialog()

        // With no arguments, title and imageUrl stay "". If arguments exist but lack the title
        // key, title falls back to the app_name string.
        arguments?.let {
            this.imageUrl = it.getString(oooOOOo0.oO0o0o00(byteArrayOf(), 64), "")
            this.title = it.getString(ByteStringDecoder.decode(byteArrayOf(), 86), getString(R.string.app_name))
        }

        binding.secondaryText.text = title

        FaceTypeManager.observe(this, object : Observer<Resource<Array<String>>?> {
            override fun onChanged(resource: Resource<Array<String>>?) {
                // A null resource counts as not successful and is ignored.
                if (resource?.isSuccess() ?: false) {
                    isAdLoaded = true
                    finishIfReady()
                }
            }
        })

        // 加载图片
        Glide.with(binding.arrowView)
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(MathUtil.dpToPixels(AppComponentHolder.baseAppComponent.context(), 115f))
                    )
            )
            .into(binding.arrowView)

        // Once the view is laid out and no new layout is pending, its height is final and the
        // animation can start at once; otherwise it starts on the next layout pass. Either way it
        // animates a float property of iconView from 0 to arrowView's height. Each cycle lasts 800
        // ms and restarts forever.
        if (binding.arrowView.isLaidOut && !binding.arrowView.isLayoutRequested) {
            // 视图已经完成布局，可以安全地获取尺寸。
            logger.log(ByteStringDecoder.decode(byteArrayOf(), 22) + binding + oooOOOo0.oO0o0o00(byteArrayOf(), 51))
            ObjectAnimator.ofFloat(
                binding.iconView,
                ByteStringDecoder.decode(byteArrayOf(), 39),
                0f,
                binding.arrowView.height.toFloat()
            )?.apply {
                duration = 800
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                start()
            }
        } else {
            // 监听视图的布局变化
            binding.arrowView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // 移除监听器以避免重复操作。
                    v.removeOnLayoutChangeListener(this)
                    // 现在视图已经完成布局，可以安全地获取尺寸。
                    logger.log(ByteStringDecoder.decode(byteArrayOf(), 15) + binding + ByteStringDecoder.decode(byteArrayOf(), 68))
                    ObjectAnimator.ofFloat(
                        binding.iconView,
                        oooOOOo0.oO0o0o00(byteArrayOf(), 18),
                        0f,
                        binding.arrowView.height.toFloat()
                    )?.apply {
                        duration = 800
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                        start()
                    }
                }
            })
        }

        // Animates progressBar from 0 to 99 over 3000 ms and leaves 100 for finishIfReady. Any
        // emission from the supplied data sets isDataReady.
        ValueAnimatorTween(viewLifecycleOwner) { data ->
            data.observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(value: Any?) {
                    isDataReady = true
                    finishIfReady()
                }
            })
        }.animate(binding.progressBar, 3_000L, 0f, 99f)

        // Sets isCancelled before showing the tips dialog, so a late readiness signal cannot
        // dismiss this dialog underneath it. ProgressCompletionHandler receives each result
        // emitted by showForResult.
        binding.cancelButton.setOnClickListener {
            EventDispatcher.instance.dispatch(ByteStringDecoder.decode(byteArrayOf(), 239))
            upload(oooOOOo0.oO0o0o00(byteArrayOf(), 146))
            val message = getString(R.string.loading_back_tips_sub_title)
            EventDispatcher.instance.dispatch(ByteStringDecoder.decode(byteArrayOf(), 121))
            isCancelled = true
            val dialog = MagicTipsDialog.newInstance(message, "")
            dialog.showForResult(parentFragmentManager, oooOOOo0.oO0o0o00(byteArrayOf(), 116))
                .subscribeBy(onNext = LoadingBackTipsCallback(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun configureDialog() {
        // 禁止点击返回键
        dialog?.setCancelable(false)
        // 禁止点击屏幕
        dialog?.setCanceledOnTouchOutside(false)
        // Returns true for KEYCODE_BACK on every key action, which consumes the back key; all
        // other keys pass through.
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT; getLayoutHeight returns the same value.
     */
    override fun getLayoutWidth(): Int {
        return -1
    }

    override fun getLayoutHeight(): Int {
        return -1
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 92)
            ByteStringDecoder.decode(byteArrayOf(), 174)
        }

        /**
         * Static accessors that let code outside the instance, including Java callers, reach the
         * private binding and finishIfReady.
         */
        @JvmStatic
        fun getBinding(dialog: PhotoMagicLoadingDialog) = dialog.binding

        @JvmStatic
        fun finishIfReady(dialog: PhotoMagicLoadingDialog) = dialog.finishIfReady()

        /**
         * A getter, so each use of logger calls Logger.tag again instead of caching a printer.
         */
        private val logger: app.core.log.Log2.Printer
            get() = Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 157))
    }

}
