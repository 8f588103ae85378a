package com.mc.cpyr.module_mirorio.view.fragment

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.facade.annotation.Route
import app.link.router.EventTracker
import com.base.lib.ad.rx.AdShowObservable
import com.base.lib.ad.rx.AdShowRequest
import com.base.lib.core.app.BaseApplication
import com.base.lib.core.net.api.StorageApi
import app.download.util.Logger
import support.text.StringDecoder
import com.jakewharton.rxbinding3.view.clicks
import com.mc.cpyr.game.data.ScratchRecord
import com.mc.cpyr.game.viewmodel.ScratchViewModel
import com.mc.cpyr.lib_common.R as CommonR
import com.mc.cpyr.lib_common.base.BaseFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.ToastMessage
import com.mc.cpyr.lib_common.data.user.UserManager
import com.mc.cpyr.lib_common.dialog.BoxRewardDialog
import com.mc.cpyr.lib_common.dialog.DialogHelper
import com.mc.cpyr.lib_common.dialog.ExtraRewardDialog
import com.mc.cpyr.lib_common.dialog.GoldRewardDialog
import com.mc.cpyr.lib_common.ext.breathe
import com.mc.cpyr.lib_common.net.NetworkMonitor
import com.mc.cpyr.lib_common.popup.PopupHelper
import app.lottery.animation.DateUtils
import com.mc.cpyr.lib_common.utils.GoldFlyHelper
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.ModelTracker
import com.mc.cpyr.lib_common.utils.PageState
import com.mc.cpyr.lib_common.utils.SoundPlayer
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.FadeGoldAnimator
import com.mc.cpyr.lib_common.utils.anim.FlipGoldAnimator
import com.mc.cpyr.lib_common.utils.anim.GoldAnimator
import com.mc.cpyr.lib_common.utils.anim.ScaleGoldAnimator
import com.mc.cpyr.lib_common.utils.anim.ValueGoldAnimator
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_mirorio.R
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import oooO00o0.o0ooOOo.oooOOOo0

//普通刮刮卡界面

@Route(path = "/mirorio/pages/home")
class MirorioFragment : BaseFragment() {
    private var scratchAnimator: GoldAnimator? = null
    private var cachedRatio: Float = 0f
    private var isCheckedOn = false
    private val stateLazy = lazy { PageState() }
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ScratchViewModel::class.java)
    }
    fun getScratchViewModel(): ScratchViewModel = viewModelLazy.value
    private val controllerLazy = lazy { DialogHelper(this) }
    fun getBoardController(): DialogHelper = controllerLazy.value

    override fun initLayout() {
        EventTracker.report(oooOOOo0.oO0o0o00(byteArrayOf(), 62))
        val binding = getDataBinding() as GameScratchFragmentMirorioBinding
        binding.content.setVm(getScratchViewModel())//数据绑定
        getScratchViewModel().marqueeMessages.observe(this) { messages ->
            val marquee = binding.content.marqueeView
            val inAnimRes = marquee.inAnimRes
            val outAnimRes = marquee.outAnimRes
            if (messages.isNotEmpty()) {
                marquee.setMessages(messages)
                marquee.post { marquee.start(inAnimRes, outAnimRes) }
            }
        }
        getScratchViewModel().scratching.observe(this) { }

        getScratchViewModel().awardEvent.observe(this) { type ->
            PopupHelper.show(
                oooOOOo0.oO0o0o00(byteArrayOf(), 131), childFragmentManager
            ) { getScratchViewModel().handleAward(type) }
        }

        getScratchViewModel().goldRewardEvent.observe(this) {
            //弹出奖励Dialog
            getBoardController().show(
                GoldRewardDialog.newInstance(5), parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 162)
            ) { playGoldAnim() }
        }

        getScratchViewModel().extraRewardEvent.observe(this) { value ->
            getBoardController().show(
                ExtraRewardDialog.newInstance(value), parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 136)
            ) { playGoldAnim() }
        }

        getScratchViewModel().boxRewardEvent.observe(this) { value ->
            getBoardController().show(
                BoxRewardDialog.newInstance(value), parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 135)
            ) { playGoldAnim() }
        }

        binding.content.checkBox.setOnCheckedChangeListener { _, isChecked -> isCheckedOn = isChecked }

        val type = AnimType.VALUE
        val onAnimValue: (LiveData<Float>) -> Unit = { data ->
            data.observe(this) { value -> binding.toolbar.setGold(value) }
        }
        // one gold animator per animation type
        scratchAnimator = when (type.ordinal) {
            0 -> ScaleGoldAnimator(this, onAnimValue)
            1 -> FadeGoldAnimator(this, onAnimValue)
            2 -> FlipGoldAnimator(this, onAnimValue)
            3 -> ValueGoldAnimator(this, onAnimValue)
            else -> throw NoWhenBranchMatchedException()
        }

        binding.content.scratchLottie.addAnimatorListener(animatorListener)
        binding.content.scratchButton.clicks().oooO00o0(1L, TimeUnit.SECONDS).subscribeBy(onNext = {
            if (!NetworkMonitor.isAvailable) {
                Toast.makeText(
                    requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT
                ).show()
            } else {
                val adObservable = AdShowObservable(
                    AdShowRequest(
                        oooOOOo0.oO0o0o00(byteArrayOf(), 139),
                        StringDecoder.decode(byteArrayOf(), 32)
                    )
                ).observeOn(AndroidSchedulers.mainThread())
                adObservable.subscribeBy(onNext = { binding.content.scratchLottie.playAnimation() })
            }
        })

        binding.toolbar.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().finish()
            }

            override fun onExitClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(BaseApplication.baseAppComponent.context())
                    .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 201)))
            }
        })

        binding.content.scratchButton.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> }
        binding.content.scratchButton.breathe(this)
        updateGold()
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        GameScratchFragmentMirorioBinding.inflate(inflater, container, false)

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            val binding = getDataBinding() as GameScratchFragmentMirorioBinding
            binding.content.scratchButton.isEnabled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            val binding = getDataBinding() as GameScratchFragmentMirorioBinding
            binding.content.scratchButton.isEnabled = true
            val viewModel = getScratchViewModel()
            if (--viewModel.remainingTimes < 0) {
                viewModel.toastEvent.oOooo00(ToastMessage(StringDecoder.decode(byteArrayOf(), 38)))
            } else {
                viewModel.scratchCount++
                viewModel.scratching.oOooo00(true)
                val type = viewModel.repository.awardPicker.next()
                if (viewModel.scratchCount % 4 == 0) {
                    viewModel.awardEvent.oOooo00(type)
                } else {
                    viewModel.handleAward(type)
                }
                viewModel.record.remainingTimes = viewModel.remainingTimes
                viewModel.remainingText.oOooo00(
                    oooOOOo0.oO0o0o00(byteArrayOf(), 158) + viewModel.remainingTimes + ""
                )
                val key = oooOOOo0.oO0o0o00(byteArrayOf(), 152)
                val record = viewModel.record
                if (DateUtils.isNewDay(record.date)) {
                    Logger.tag(oooOOOo0.oO0o0o00(byteArrayOf(), 12)).d(
                        oooOOOo0.oO0o0o00(byteArrayOf(), 217)
                                + ScratchRecord::class.java.simpleName
                                + StringDecoder.decode(byteArrayOf(), 50)
                    )
                    Logger.tag(oooOOOo0.oO0o0o00(byteArrayOf(), 12)).d(
                        StringDecoder.decode(byteArrayOf(), 17)
                                + record.date + oooOOOo0.oO0o0o00(byteArrayOf(), 83)
                                + System.currentTimeMillis()
                                + StringDecoder.decode(byteArrayOf(), 206)
                    )
                    record.reset()
                }
                val json = BaseApplication.baseAppComponent.gson().toJson(record)
                viewModel.addDisposable(
                    StorageApi.get().save(key, json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { })
                )
            }
            binding.content.scratchLottie.oO0OoOo0()
            binding.content.scratchLottie.progress = 0.0f
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    private fun playGoldAnim() {
        val binding = getDataBinding() as GameScratchFragmentMirorioBinding
        if (binding.content.coinIcon.visibility != View.VISIBLE) {
            binding.content.coinIcon.visibility = View.VISIBLE
        }
        GoldFlyHelper.fly(
            binding.flyLayer,
            binding.content.coinIcon,
            binding.toolbar.getGoldView(),
            4
        ) { updateGold() }
    }

    fun updateGold() {
        val preRatio = cachedRatio
        val newRatio = UserManager.getInstance().getGold()
        cachedRatio = newRatio
        scratchAnimator?.let { anim ->
            val binding = getDataBinding() as GameScratchFragmentMirorioBinding
            anim.animate(binding.content.coinIcon, 1000L, preRatio, newRatio)
        }
        val context = requireContext()
        if (SoundPlayer.goldPlayer == null) {
            SoundPlayer.goldPlayer = MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }
        SoundPlayer.goldPlayer?.start()
    }

    override fun onResume() {
        super.onResume()
        ModelTracker.setCurrent(Model.SCRATCH)
    }

    override fun initViewModel(): BaseViewModel = getScratchViewModel()

    companion object {
        const val START_INDEX = 0
    }
}
