/*
 * A lottery wheel view that inflates its data-binding layout and fills a weighted pool with one
 * IntRange per LotteryType. Start-button taps are throttled and passed to LotteryRotateAction.
 * animateTo turns the pointer through the given values over one second, reporting the type to the
 * listener when it starts and ends. Stage items appear in a three-row horizontal grid whose child
 * clicks go to LotteryRedPacketClickListener. Both listeners are dropped when the view leaves the
 * window.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.debug.WeightedPool
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryLayoutLotteryBinding
import app.config.rules.CacheConfig.Slot
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import lottery.ui.callback.OnLotteryTypeListener
import lottery.ui.callback.OnPositionChangeListener
import lottery.ui.adapter.LotteryAwardAdapter
import lottery.ui.handler.LotteryRedPacketClickListener
import lottery.ui.handler.LotteryRotateAction
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class LotteryView(context: Context) : ConstraintLayout(context, null, 0) {
    /**
     * Assigned in init, so it is ready before any setter or animateTo is called.
     */
    lateinit var binding: GameLotteryLayoutLotteryBinding
    var stageItems = mutableListOf<Slot>()
    private var stageAdapter: LotteryAwardAdapter? = null
    var itemClickListener: OnPositionChangeListener? = null
    private var lotteryAnimListener: OnLotteryTypeListener? = null
    val randomPicker: WeightedPool<IntRange> = WeightedPool()
    var currentAngle = 0f
    internal var lotteryNum = 0

    companion object {
        private val DEFAULT_VALUE = 0
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.game_lottery_layout_lottery,
            this,
            true
        )
        // Each entry's chance of being picked comes from that type's weight, not from the size of
        // its range.
        randomPicker.addEntry(WeightedPool.Entry(20..50), LotteryType.GOLD.weight)
        randomPicker.addEntry(WeightedPool.Entry(60..70), LotteryType.RED_PACKET.weight)
        randomPicker.addEntry(WeightedPool.Entry(150..200), LotteryType.GIFT_BAG.weight)

        // throttleFirst passes the first tap and then drops any further taps for one second, so
        // rapid taps start one spin.
        binding.lotteryStartIv.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy(onNext = LotteryRotateAction(this))
    }

    /**
     * Clearing the listeners here means an animation that finishes after detach no longer calls
     * back into the owner.
     */
    override fun onDetachedFromWindow() {
        lotteryAnimListener = null
        itemClickListener = null
        super.onDetachedFromWindow()
    }

    fun setAutoLotterySwitch(isOpen: Boolean) {
        binding.autoLotteryView.autoLottery = isOpen
    }

    fun setItemAdapterOnClickListener(onLotteryItemClickListener: OnPositionChangeListener?) {
        this.itemClickListener = onLotteryItemClickListener
    }

    fun setLotteryAnimListener(lotteryAnimListener: OnLotteryTypeListener?) {
        this.lotteryAnimListener = lotteryAnimListener
    }

    fun setLotteryNum(num: Int) {
        lotteryNum = num
        binding.autoLotteryView.autoNum = num
    }

    /**
     * stageItems and the adapter hold the same list object, so changes made through either are
     * seen by both.
     */
    fun setStageItemData(data: MutableList<Slot>) {
        stageItems = data
        stageAdapter = LotteryAwardAdapter(data)
        binding.stageRecyclerView.layoutManager =
            GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
        binding.stageRecyclerView.adapter = stageAdapter
        stageAdapter?.setOnItemChildClickListener(LotteryRedPacketClickListener(this))
    }

    fun setSwitchBtnOnClickListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.autoLotteryView.setSwitchListener(listener)
    }

    fun animateTo(type: LotteryType, vararg to: Float) {
        // clearAnimation stops only a legacy View Animation on the pointer. It does not stop an
        // ObjectAnimator that an earlier call started.
        binding.lotteryPointer.clearAnimation()
        // The values in to are keyframes. For example, animateTo(GOLD, 0f, 400f) eases from 0 to
        // 400 over 1000 ms.
        var animator = ObjectAnimator.ofFloat(
            binding.lotteryPointer,
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 161),
            *to
        )
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 1000L
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                lotteryAnimListener?.onTypeChanged(type)
            }

            // Android also calls onAnimationEnd after a cancel, so the result view is shown and
            // onTypeSelected is sent in that case too.
            override fun onAnimationEnd(animation: Animator) {
                binding.resultView.visibility = View.VISIBLE
                lotteryAnimListener?.onTypeSelected(type)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }
        )
        animator.start()
    }
}
