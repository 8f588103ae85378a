/*
 * Shows a dialog pinned to the top of the screen that displays a gold amount passed in through its
 * arguments. newInstance stores the amount in a Bundle, and onActivityCreated reads it back. It
 * then builds a title whose tail is drawn larger, wires the click and layout listeners, loads an
 * ad into adContainer and starts a four-tick countdown. The countdown subscription lives in timer,
 * which onDestroyView disposes and clears, so a recreated view starts a fresh one.
 */
package app.redpacket.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.debug.EventDispatcher
import app.ads.reward.RewardAdLoader
import app.redpacket.databinding.LibcommonFragmentGiftBigDialogBinding
import app.lottery.animation.LotteryAnimConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class GiftBigDialog : BaseBindingDialogFragment<LibcommonFragmentGiftBigDialogBinding>() {
    var goldAmount = 0f
    val viewModel by lazy { LotteryAnimConfig() }
    /**
     * Null before the first onActivityCreated and after each onDestroyView; otherwise it owns the
     * countdown subscription.
     */
    var timer: CompositeDisposable? = null
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonFragmentGiftBigDialogBinding = LibcommonFragmentGiftBigDialogBinding.inflate(inflater,
            container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.trackScreen(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 30))
        // ViewTreeLifecycleOwner lookups made from goldNumView or its children resolve to this
        // dialog through this tag.
        binding.goldNumView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        // Missing arguments and a missing key both fall back to 0f.
        goldAmount = arguments?.getFloat(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 109), 0f) ?: 0f
        val text = SpannableString("+${goldAmount}元")
        val span = AbsoluteSizeSpan(20, true)
        val start = text.indexOf(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 220))
        // The span runs from the found index to the end and is sized 20dp because dip is true. For
        // example, an amount of 1.5 gives the text "+1.5元", which has length 5.
        text.setSpan(span, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.titleView.text = text
        binding.cancelView.setOnClickListener(CancelClickListener(this))
        binding.closeView.setOnClickListener(CloseClickListener(this))
        binding.closeView.addOnLayoutChangeListener(PhraseTipsLayoutListener(this))
        RewardAdLoader.showAd(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 21), binding.adContainer, this, statusCallback = AdStatusHandler(this))
        binding.goldNumView.setGoldNum(goldAmount)
        // The guard keeps an existing composite instead of replacing it.
        if (timer == null) {
            timer = CompositeDisposable()
        }
        timer?.let { frameLoop ->
            // Ticks once per second, four times
            val duration = 4L
            // interval(0, 1) emits 0 at once and then 1, 2 and 3 one second apart. take(4)
            // completes after 3, and each value reaches the updater on the main thread together
            // with duration.
            val disposable = Observable.interval(0, 1, TimeUnit.SECONDS).take(duration)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = CountdownLabelUpdater(this@GiftBigDialog, duration))
            frameLoop.add(disposable)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops pending ticks so the updater no longer runs against a destroyed view.
        timer?.dispose()
        timer = null
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    companion object {
        fun newInstance(goldAmount: Float): GiftBigDialog {
            val args = Bundle()
            args.putFloat(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 209), goldAmount)
            val fragment = GiftBigDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
