/*
 * A prize-wheel screen: on first display it loads the wheel config, shows an ad in the content
 * frame, builds two animators and observes the activity-scoped view model. Each start tap lowers a
 * step counter, draws a weighted prize range and posts it to resultLiveData. The tap also advances
 * the progress of one slot, chosen by how many steps are used, and reposts the config. The result
 * observer turns the center view to a fixed angle per weight, and every GoldManager state change
 * moves the pointer and plays a sound. Dialog callbacks go back to the start button when auto mode
 * is on, so spins can chain.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.core.AppComponentHolder as AppInjector
import app.core.db.AdRepository as ApiClient
import app.download.util.Logger
import com.strings.text.builder.StringAppender
import support.text.StringDecoder
import com.jakewharton.rxbinding4.view.clicks
import app.ads.reward.RewardAdLoader as AdManager
import app.lottery.AdStatusLogger as AdLoadCallback
import app.lottery.LotteryItemClickListener
import app.lottery.StatusHolder
import app.lottery.ViewModelInit
import app.lottery.WalletObserver as ValueAnimObserver
import app.animation.animator.AnimationEvent
import app.base.ui.BaseLayoutFragment as BaseBindingFragment
import app.base.frame.FrameController as BaseViewModel
import app.base.frame.UiError as MessageEvent
import app.counter.state.AmountController as GoldManager
import com.mc.cpyr.lib_common.dialog.DialogManager
import app.redpacket.dialog.GiftBigDialog
import app.redpacket.dialog.LotteryRedPacketFragment as RedPacketDialog
import app.redpacket.dialog.RedPacketDialog2 as RedPacketResultDialog
import app.redpacket.dialog.RewardDialogFragment
import com.mc.cpyr.lib_common.network.NetworkState
import app.base.KvStore
import app.lottery.animation.GoldFlyAnimator as FlyAnimHelper
import com.mc.cpyr.lib_common.utils.Model
import app.lottery.animation.LotteryConfig as ModelUtil
import app.lottery.animation.SharedPlayer
import com.mc.cpyr.lib_common.utils.anim.AnimType
import app.animation.animator.AnimatorSetTween
import app.animation.animator.LifecycleBoundAnimator
import app.animation.animator.ObjectAnimatorController
import app.animation.animator.ObjectAnimatorTween
import app.animation.animator.ValueAnimatorTween
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding
import app.config.rules.CacheConfig as LotteryInfo
import lottery.ui.adapter.LotteryAwardAdapter
import app.lottery.ad.award.ErrorConsumer as ConfigErrorConsumer
import app.lottery.ad.award.ConfigConsumer as ConfigSuccessConsumer
import app.lottery.ad.award.AwardPresenter as LotteryViewModel
import app.debug.WeightedPool
import app.debug.EventDispatcher as EventStat
import app.toast.ToastUtil
import app.lottery.LotteryAnimatorListener as GoldFlyCallback
import app.lottery.FragmentLambda as GiftBigDialogCallback
import app.lottery.LotteryFragmentLambda as RewardDialogCallback
import app.lottery.FragmentLambda as RedPacketResultCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import com.mc.cpyr.lib_common.R as CommonR

@Route(path = "/lottery/dial")
class LotteryFragment : BaseBindingFragment<GameLotteryFragmentDialBinding>() {

    /**
     * Created on first use with this fragment; every prize dialog goes through it with a tag and a
     * callback.
     */
    val presenter: DialogManager by lazy { DialogManager(this) }
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and it
     * outlives this fragment's view.
     */
    val viewModel: LotteryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel::class.java)
    }

    var valueAnimator: LifecycleBoundAnimator? = null
    /**
     * The end value of the last pointer animation; startSpin animates from here to GoldManager's
     * current value and then stores that value.
     */
    var currentAngle = 0f
    var adapter: LotteryAwardAdapter? = null
    var items: MutableList<LotteryInfo.Slot> = mutableListOf()

    var targetIndex = 0

    var rotationAnimator: LifecycleBoundAnimator? = null

    /**
     * The start angle of the next center rotation, reduced mod 360 after each one: 1755 - 4×360 =
     * 315, 1620 - 1440 = 180 and 1710 - 1440 = 270.
     */
    var rotationDegree = 0f

    /**
     * Set by the result observer to the most recently drawn entry.
     */
    var prizeResult: WeightedPool.Entry<IntRange>? = null
    fun provideViewModel(): BaseViewModel {
        return viewModel
    }


    /**
     * Runs the whole setup; the observers must be in place before a start tap posts to the view
     * model.
     */
    override fun onFirstVisible() {
        val vm = viewModel
        vm.getLogger().debug(StringDecoder.decode(byteArrayOf(), 8))
        // The subscription is handed to the view model to hold, and both consumers get the
        // response on the main thread.
        vm.addCallback(
            ApiClient.getApi().loadConfig(StringDecoder.decode(byteArrayOf(), 108))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConfigSuccessConsumer(vm), ConfigErrorConsumer(vm))
        )

        val adId = StringDecoder.decode(byteArrayOf(), 73)
        val containerFrame = binding.content.frame
        AdManager.showAd(adId, containerFrame, this, statusCallback = AdLoadCallback)

        // 按动画类型创建动画器
        val rotationBlock = StatusHolder(this)
        val rotationType = AnimType.ROTATION
        // The enum ordinal picks one of four animator classes; any ordinal above 3 throws
        // NoWhenBranchMatchedException.
        rotationAnimator = when (rotationType.ordinal) {
            0 -> ObjectAnimatorTween(this, rotationBlock)
            1 -> ValueAnimatorTween(this, rotationBlock)
            2 -> AnimatorSetTween(this, rotationBlock)
            3 -> ObjectAnimatorController(this, rotationBlock)
            else -> throw NoWhenBranchMatchedException()
        }

        // Observes the animator's event LiveData through ValueAnimObserver, bound to this
        // fragment's lifecycle.
        val valueBlock = object : ViewModelInit(this) {
            override fun invoke(data: MutableLiveData<AnimationEvent?>) {
                data.observe(this@LotteryFragment, ValueAnimObserver(this))
            }
        }
        val valueType = AnimType.VALUE
        valueAnimator = when (valueType.ordinal) {
            0 -> ObjectAnimatorTween(this, valueBlock)
            1 -> ValueAnimatorTween(this, valueBlock)
            2 -> AnimatorSetTween(this, valueBlock)
            3 -> ObjectAnimatorController(this, valueBlock)
            else -> throw NoWhenBranchMatchedException()
        }

        // A wheel tap only sends the local broadcast built in NavigateClickListener.
        binding.wheel.setOnClickListener(NavigateClickListener)

        // 抽奖配置更新
        viewModel.adLiveData.observe(this, Observer { info ->
            binding.content.residue.autoNum = info.step
            binding.content.residue.autoLottery = info.enabled
            items = info.slots
            adapter = LotteryAwardAdapter(items)
            val layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
            binding.content.recycler.layoutManager = layoutManager
            binding.content.recycler.adapter = adapter
            adapter?.setOnItemChildClickListener(LotteryItemClickListener(this))
        })

        // 倒计时
        viewModel.countdownLiveData.observe(this, Observer { count ->
            binding.content.residue.autoNum = count
        })

        // 奖励列表更新
        viewModel.awardListLiveData.observe(this, Observer {
            items = it
            adapter?.notifyDataSetChanged()
        })

        // 中奖结果
        viewModel.resultLiveData.observe(this, Observer { entry ->
            logger.debug(StringDecoder.decode(byteArrayOf(), 191) + entry.weight)
            prizeResult = entry
            // rotateToPrize only reacts to weights 15, 25 and 60, the three weights the start
            // button puts into its pool.
            rotateToPrize(entry.weight, binding.content.center)
        })

        // 自动开关
        binding.content.residue.setSwitchListener { _, isChecked ->
            viewModel.adLiveData.value?.enabled = isChecked
            // Flips auto mode on the current config in place, then asks the view model to reload
            // the config.
            viewModel.loadConfig()
        }

        // 开始转盘
        binding.content.startButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!NetworkState.isConnected) {
                    // With no network the tap ends here, before the counter is touched.
                    ToastUtil.showToast(getString(R.string.network_cnn_err))
                    return@subscribeBy
                }

                if (binding.content.tipView.visibility == View.VISIBLE) {
                    binding.content.tipView.visibility = View.GONE
                }

                val presenter = viewModel
                var step = presenter.countdownLiveData.value ?: 30
                step -= 1

                if (step < 0) {
                    // Stores the negative step and posts a MessageEvent instead of drawing.
                    KvStore.getInstance().store.encode(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 9), step)
                    presenter.observers.postValue(MessageEvent(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 27)))
                    return@subscribeBy
                }
                EventStat.onEvent(StringDecoder.decode(byteArrayOf(), 128))
                presenter.countdownLiveData.postValue(step)

                // 按权重随机抽取奖励区间
                val pool = WeightedPool<IntRange>()
                pool.addEntry(WeightedPool.Entry(20..50), 60)
                pool.addEntry(WeightedPool.Entry(60..70), 15)
                pool.addEntry(WeightedPool.Entry(150..200), 25)

                presenter.resultLiveData.postValue(pool.pick())

                val conf = presenter.adLiveData.value
                conf?.let {
                    // used counts the steps taken from maxAge: with maxAge 30 and step 29, used is
                    // 1 and slot 0 moves.
                    it.step = step
                    val max = it.maxAge
                    val used = max - step
                    val vmLogger = presenter.getLogger()
                    val builder = StringBuilder()
                    StringAppender.appendDecoded(byteArrayOf(), 162, builder, used)
                    vmLogger.debug(builder.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 202)).toString())

                    // 按已抽次数更新对应奖励进度
                    when {
                        used < 6 -> {
                            val slot = it.slots[0]
                            slot.end++
                            if (slot.end == 5) slot.active = true
                            presenter.awardListLiveData.postValue(it.slots)
                        }

                        used < 16 -> {
                            val slot = it.slots[1]
                            slot.end++
                            if (slot.end == 10) slot.active = true
                            presenter.awardListLiveData.postValue(it.slots)
                        }

                        used < 31 -> {
                            val slot = it.slots[2]
                            // Only slot 2's progress stops at 30; slots 0 and 1 keep counting.
                            if (it.slots[2].end < 30) {
                                it.slots[2].end++
                            }
                            if (slot.end == 15) slot.active = true
                            presenter.awardListLiveData.postValue(it.slots)
                        }
                    }
                }
                presenter.postConfig(presenter.adLiveData.value)
            })

        // Every state emission, the first delivered value included, moves the pointer and plays
        // the sound.
        GoldManager.getInstance().getState().observe(this, Observer<Float> {
            startSpin()
        })
    }

    override fun initLayout() {
        EventStat.onEvent(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 21))
        // Hands the view model to the layout binding.
        binding.setViewModel(viewModel)
    }

    fun startSpin() {
        val oldAngle = currentAngle
        val newAngle = GoldManager.getInstance().getValue()
        currentAngle = newAngle

        // The pointer is animated over 1000 ms.
        valueAnimator?.animate(binding.pointer, 1000L, oldAngle, newAngle)

        val context = requireContext()
        // One player, created from the application context, is reused for every spin;
        // onDestroyView releases it and sets it to null, so the next spin creates a new one.
        if (SharedPlayer.player == null) {
            SharedPlayer.player = MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }
        SharedPlayer.player?.start()
    }

    fun showPanel() {
        // The pointer must be visible because the coin flight starts from it.
        if (binding.pointer.visibility != View.VISIBLE) {
            binding.pointer.visibility = View.VISIBLE
        }
        FlyAnimHelper.startGoldFly(binding.rootLayout, binding.pointer, binding.wheel.goldBar.goldIcon, 4, GoldFlyCallback(this))
    }

    /** After a prize dialog: the coins fly to the gold bar. */
    fun refreshState() = showPanel()

    /** After a prize dialog: auto-spin goes on. */
    fun resumeLottery() {
        // performClick goes through the throttled clicks stream, so a click within one second of
        // the last one is dropped.
        if (isAutoLottery()) binding.content.startButton.performClick()
    }

    /** The spins since the last reward ad (every 5th goes through one). */
    var position = 0

    /**
     * A missing config counts as auto mode off.
     */
    fun isAutoLottery(): Boolean {
        val autoLottery = viewModel.adLiveData.value?.enabled
        return autoLottery == true
    }

    /**
     * Any index other than 15, 25 or 60 leaves the view and rotationDegree unchanged. For 25, the
     * view turns from the stored angle to 1620 and the next turn starts at 180.
     */
    fun rotateToPrize(index: Int, anchor: View) {
        when (index) {
            15 -> {
                logger.debug(StringDecoder.decode(byteArrayOf(), 184))
                rotateView(anchor, rotationDegree, 1755f)
                rotationDegree = 315f
            }
            25 -> {
                logger.debug(StringDecoder.decode(byteArrayOf(), 72))
                rotateView(anchor, rotationDegree, 1620f)
                rotationDegree = 180f
            }
            60 -> {
                logger.debug(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 161))
                rotateView(anchor, rotationDegree, 1710f)
                rotationDegree = 270f
            }
        }
    }

    fun rotateView(target: View, vararg angles: Float) {
        // Every center rotation runs for 2000 ms through the animator chosen in onFirstVisible.
        rotationAnimator?.animate(target, 2000L, *angles)
    }


    /**
     * The type uses the same three values as rotateToPrize. Null or any other value shows nothing,
     * and 15 opens the red-packet flow with count 5 unless given another count.
     */
    fun dispatchSelection(type: Int?, amount: Float, count: Int = 5) {
        when (type) {
            15 -> requestLottery(count, amount)

            25 -> {
                val dialog = GiftBigDialog.newInstance(amount)
                presenter.showDialog(
                    dialog,
                    parentFragmentManager,
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 61),
                    GiftBigDialogCallback(this)
                )
            }
            60 -> {
                val dialog = RewardDialogFragment.newInstance(amount)
                presenter.showDialog(
                    dialog,
                    parentFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 202),
                    RewardDialogCallback(this)
                )
            }
        }
    }

    fun requestLottery(count: Int, amount: Float) {
        val dialog = RedPacketDialog.newInstance(count)
        val callback = object : (Int) -> Unit {
            override fun invoke(result: Int) {
                // A result of -1 shows the result dialog for the amount. Any other result skips
                // it, taps start again in auto mode and moves the pointer.
                if (result == -1) {
                    val resultDialog = RedPacketResultDialog.newInstance(amount)
                    presenter.showDialog(
                        resultDialog,
                        parentFragmentManager,
                        StringDecoder.decode(byteArrayOf(), 79),
                        RedPacketResultCallback(this@LotteryFragment)
                    )
                } else {
                    if (isAutoLottery()) {
                        binding.content.startButton.performClick()
                    }
                    startSpin()
                }
            }
        }
        // The red-packet dialog is shown first; the callback above runs on its result.
        presenter.showDialog(
            dialog,
            parentFragmentManager,
            StringDecoder.decode(byteArrayOf(), 119),
            callback
        )
    }

    /**
     * A property rather than an override, so onFirstVisible can pass it to the wheel. It
     * broadcasts through the application from the app component, not through this fragment's
     * context.
     */
    private val NavigateClickListener = View.OnClickListener {
        val appComponent = AppInjector.baseAppComponent
        LocalBroadcastManager.getInstance(appComponent.application())
            .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 61)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animators are dropped with the view; they are only created again in onFirstVisible.
        valueAnimator = null
        rotationAnimator = null

        SharedPlayer.player?.let {
            it.release()
            SharedPlayer.player = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume, not only the first.
        ModelUtil.setModel(Model.LOTTERY)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GameLotteryFragmentDialBinding {
        // Inflated without attaching; the base fragment places the root view.
        return GameLotteryFragmentDialBinding.inflate(inflater, container, false)
    }

    /**
     * A getter, so each access asks Logger for a logger tagged with the class name.
     */
    val logger
        get() = Logger.tag(LotteryFragment::class.java.simpleName)

    companion object {
        const val DEFAULT_MODE = 0
    }
}
