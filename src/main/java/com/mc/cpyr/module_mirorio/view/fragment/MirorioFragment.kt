/*
 * Runs a scratch-card screen. A throttled button click checks connectivity, shows an ad, then
 * plays a Lottie scratch animation. When the animation ends, the listener spends one play from the
 * shared view model's amount and picks an award, granting it directly or through a popup on every
 * fourth play. The view model's LiveData open the matching reward dialog. Closing the dialog flies
 * a coin to the wallet and calls updateGold, which animates the balance change and plays a sound.
 * The play record is reset on a new day and saved as JSON on the io scheduler.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.animation.animator.AnimationEvent
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.facade.annotation.Route
import app.debug.EventDispatcher as EventTracker
import com.base.lib.ad.rx.AdShowObservable
import com.base.lib.ad.rx.AdShowRequest
import app.base.core.AppComponentHolder as BaseApplication
import app.core.db.AdRepository as StorageApi
import app.download.util.Logger
import support.text.StringDecoder
import com.jakewharton.rxbinding4.view.clicks
import app.settings.model.SyncSettings as ScratchRecord
import app.award.ui.AwardViewModel as ScratchViewModel
import com.mc.cpyr.lib_common.R as CommonR
import com.mc.cpyr.lib_common.base.BaseFragment
import app.base.frame.FrameController as BaseViewModel
import app.base.frame.UiError as ToastMessage
import app.counter.state.AmountController as UserManager
import app.redpacket.dialog.GiftBigDialog as BoxRewardDialog
import com.mc.cpyr.lib_common.dialog.DialogManager as DialogHelper
import app.redpacket.dialog.RewardDialogFragment as ExtraRewardDialog
import app.redpacket.dialog.LotteryRedPacketFragment as GoldRewardDialog
import app.redpacket.util.startPulseAnimation as breathe
import com.mc.cpyr.lib_common.network.NetworkState as NetworkMonitor
import com.mc.cpyr.lib_common.popup.PopupHelper
import app.lottery.animation.DateUtils
import com.mc.cpyr.lib_common.utils.GoldFlyHelper
import com.mc.cpyr.lib_common.utils.Model
import app.lottery.animation.LotteryConfig as ModelTracker
import com.mc.cpyr.lib_common.utils.PageState
import app.lottery.animation.SharedPlayer as SoundPlayer
import com.mc.cpyr.lib_common.utils.anim.AnimType
import app.animation.animator.ValueAnimatorTween as FadeGoldAnimator
import app.animation.animator.AnimatorSetTween as FlipGoldAnimator
import app.animation.animator.LifecycleBoundAnimator as GoldAnimator
import app.animation.animator.ObjectAnimatorTween as ScaleGoldAnimator
import app.animation.animator.ObjectAnimatorController as ValueGoldAnimator
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_mirorio.R
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import oooO00o0.o0ooOOo.oooOOOo0

//普通刮刮卡界面

@Route(path = "/mirorio/pages/home")
class MirorioFragment : BaseFragment() {
    /**
     * Gold animator chosen in initLayout; while it is null, updateGold skips the icon animation
     * and only plays the sound.
     */
    private var scratchAnimator: GoldAnimator? = null
    /**
     * Balance read by the previous updateGold, used as the start value of the next animation;
     * starting at 0f makes the first call animate from zero.
     */
    private var cachedRatio: Float = 0f
    /**
     * Tracks the checkbox's checked state, written only by its change listener.
     */
    private var isCheckedOn = false
    private val stateLazy = lazy { PageState() }
    /**
     * Scoped to the activity through requireActivity, so fragments of the same activity share one
     * instance; lazy so the activity is only looked up once the fragment is attached.
     */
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
        // Only a non-empty list replaces the marquee messages, so an empty update leaves the
        // current messages running; post delays start until the view has been laid out.
        getScratchViewModel().itemsData.observe(this) { messages ->
            val marquee = binding.content.marqueeView
            val inAnimRes = marquee.inAnimRes
            val outAnimRes = marquee.outAnimRes
            if (messages.isNotEmpty()) {
                marquee.messages = messages
                marquee.post { marquee.start(inAnimRes, outAnimRes) }
            }
        }
        getScratchViewModel().loading.observe(this) { }

        // Posted by the end listener on every fourth play; the popup's callback is what finally
        // grants that award.
        getScratchViewModel().awardType.observe(this) { type ->
            PopupHelper.show(
                oooOOOo0.oO0o0o00(byteArrayOf(), 131), childFragmentManager
            ) { getScratchViewModel().grantAward(type) }
        }

        // The emitted value is not read here; the dialog is always built with 5, and each reward
        // dialog's callback starts the coin-fly animation.
        getScratchViewModel().coins.observe(this) {
            //弹出奖励Dialog
            getBoardController().show(
                GoldRewardDialog.newInstance(5), parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 162)
            ) { playGoldAnim() }
        }

        getScratchViewModel().gems.observe(this) { value ->
            getBoardController().show(
                ExtraRewardDialog.newInstance(value), parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 136)
            ) { playGoldAnim() }
        }

        getScratchViewModel().tickets.observe(this) { value ->
            getBoardController().show(
                BoxRewardDialog.newInstance(value), parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 135)
            ) { playGoldAnim() }
        }

        binding.content.checkBox.setOnCheckedChangeListener { _, isChecked -> isCheckedOn = isChecked }

        // The when below picks the animator by this enum constant's ordinal; ordinals 0 to 3 map
        // to four animator classes and any other ordinal throws.
        val type = AnimType.VALUE
        // Each animator gets this callback to observe its event LiveData; each event with a value
        // sets the toolbar balance, and text that won't parse as a float shows as 0f.
        val onAnimValue: (MutableLiveData<AnimationEvent?>) -> Unit = { data ->
            data.observe(this) { e -> if (e?.hasValue == true) binding.toolbar.setWalletBalance(e.value?.toFloatOrNull() ?: 0f) }
        }
        // one gold animator per animation type
        scratchAnimator = when (type.ordinal) {
            0 -> ScaleGoldAnimator(this, onAnimValue)
            1 -> FadeGoldAnimator(this, onAnimValue)
            2 -> FlipGoldAnimator(this, onAnimValue)
            3 -> ValueGoldAnimator(this, onAnimValue)
            else -> throw NoWhenBranchMatchedException()
        }

        // Registering this listener is what links the end of the scratch animation to the award
        // and save logic below.
        binding.content.scratchLottie.addAnimatorListener(animatorListener)
        // throttleFirst passes the first click and drops any others within one second; when
        // offline only a toast is shown and no ad is requested.
        binding.content.scratchButton.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribeBy(onNext = {
            if (!NetworkMonitor.isConnected) {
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
                // Each onNext from the ad observable, delivered on the main thread, starts the
                // scratch animation.
                adObservable.subscribeBy(onNext = { binding.content.scratchLottie.playAnimation() })
            }
        })

        binding.toolbar.toolbarListener = object : CommonHeaderToolbar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().finish()
            }

            // Uses the application context for the broadcast, so sending does not depend on the
            // activity that finish was just called on.
            override fun onWalletClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(BaseApplication.baseAppComponent.context())
                    .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 201)))
            }
        }

        binding.content.scratchButton.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> }
        binding.content.scratchButton.breathe(this)
        // First call animates the coin icon from 0f to the current balance and plays the gold
        // sound.
        updateGold()
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        GameScratchFragmentMirorioBinding.inflate(inflater, container, false)

    /**
     * Start disables the scratch button and end re-enables it, so a second scratch cannot begin
     * while one is playing.
     */
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            val binding = getDataBinding() as GameScratchFragmentMirorioBinding
            binding.content.scratchButton.isEnabled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            val binding = getDataBinding() as GameScratchFragmentMirorioBinding
            binding.content.scratchButton.isEnabled = true
            val viewModel = getScratchViewModel()
            // Pre-decrement spends a play first. With amount 1 it becomes 0 and an award follows;
            // with amount 0 it becomes -1, is clamped back to 0, and only a toast message is
            // posted.
            if (--viewModel.amount < 0) {
                viewModel.amount = 0
                viewModel.observers.postValue(ToastMessage(StringDecoder.decode(byteArrayOf(), 38)))
            } else {
                // Counts successful plays; e.g. going from 3 to 4 gives 4 % 4 == 0, so that award
                // goes through the popup instead of being granted at once.
                viewModel.counter++
                viewModel.loading.postValue(true)
                val type = viewModel.getHolder().awardAmounts.nextValue()
                if (viewModel.counter % 4 == 0) {
                    viewModel.awardType.postValue(type)
                } else {
                    viewModel.grantAward(type)
                }
                // Copies the remaining amount into the record so the saved JSON holds it.
                viewModel.result.pageSize = viewModel.amount
                viewModel.message.postValue(
                    oooOOOo0.oO0o0o00(byteArrayOf(), 158) + viewModel.amount + ""
                )
                val key = oooOOOo0.oO0o0o00(byteArrayOf(), 152)
                val record = viewModel.result
                // A record stamped on an earlier day is logged with both timestamps and reset
                // before it is serialized.
                if (DateUtils.isDifferentDay(record.timestampMillis)) {
                    Logger.tag(oooOOOo0.oO0o0o00(byteArrayOf(), 12)).d(
                        oooOOOo0.oO0o0o00(byteArrayOf(), 217)
                                + ScratchRecord::class.java.simpleName
                                + StringDecoder.decode(byteArrayOf(), 50)
                    )
                    Logger.tag(oooOOOo0.oO0o0o00(byteArrayOf(), 12)).d(
                        StringDecoder.decode(byteArrayOf(), 17)
                                + record.timestampMillis + oooOOOo0.oO0o0o00(byteArrayOf(), 83)
                                + System.currentTimeMillis()
                                + StringDecoder.decode(byteArrayOf(), 206)
                    )
                    record.reset()
                }
                // Serialized with the app's Gson and saved under the key on the io scheduler; the
                // subscription is handed to the view model through addCallback.
                val json = BaseApplication.baseAppComponent.gson().toJson(record)
                viewModel.addCallback(
                    StorageApi.getInstance().saveConfig(key, json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { })
                )
            }
            // Runs in both branches; cancelling and setting progress to 0 rewinds the Lottie to
            // its first frame for the next scratch.
            binding.content.scratchLottie.cancelAnimation()
            binding.content.scratchLottie.progress = 0.0f
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    private fun playGoldAnim() {
        val binding = getDataBinding() as GameScratchFragmentMirorioBinding
        // The coin icon is the fly animation's source view, so it is made visible first.
        if (binding.content.coinIcon.visibility != View.VISIBLE) {
            binding.content.coinIcon.visibility = View.VISIBLE
        }
        // Flies from the coin icon to the toolbar wallet view over flyLayer, then refreshes the
        // balance through updateGold.
        GoldFlyHelper.fly(
            binding.flyLayer,
            binding.content.coinIcon,
            binding.toolbar.getWalletView(),
            4
        ) { updateGold() }
    }

    /**
     * Reads the current value from UserManager, animates the coin icon from the cached value to it
     * over 1000 ms, then plays the gold sound.
     */
    fun updateGold() {
        val preRatio = cachedRatio
        val newRatio = UserManager.getInstance().getValue()
        cachedRatio = newRatio
        scratchAnimator?.let { anim ->
            val binding = getDataBinding() as GameScratchFragmentMirorioBinding
            anim.animate(binding.content.coinIcon, 1000L, preRatio, newRatio)
        }
        val context = requireContext()
        // The player is created once with the application context and kept on SoundPlayer, so
        // later calls reuse it instead of creating a new one.
        if (SoundPlayer.goldPlayer == null) {
            SoundPlayer.goldPlayer = MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }
        SoundPlayer.goldPlayer?.start()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the scratch mode is restored whenever the screen comes back to
        // the foreground.
        ModelTracker.setModel(Model.SCRATCH)
    }

    /**
     * Gives the base class the same activity-scoped view model used throughout this fragment.
     */
    override fun initViewModel(): BaseViewModel = getScratchViewModel()

    companion object {
        const val START_INDEX = 0
    }
}
