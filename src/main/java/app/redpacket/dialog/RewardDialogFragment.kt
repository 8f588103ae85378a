/*
 * Shows a reward dialog for a gold amount passed in through the fragment arguments. It credits
 * that amount times the current step count to AmountController and offers a button that loads a
 * reward ad through RewardAdLoader. All setup runs in onActivityCreated: reading the amount,
 * starting a countdown that reveals the close button, filling in texts, attaching a lottie view
 * once the button is laid out, and showing a second ad in adContainer. The countdown lives in a
 * CompositeDisposable that onDestroyView disposes and clears. Both closing paths call setResult
 * before dismissAllowingStateLoss, and events are tracked according to LotteryConfig.model.
 */
package app.redpacket.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import es.dmoral.toasty.Toasty

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import app.redpacket.R
import app.redpacket.databinding.LibcommonFragmentDialSucDialogBinding

import app.base.lib.support.AdController
import app.base.core.AppComponentHolder
import app.common.base.util.ui.display.ScreenUtil as ScreenUtils
import common.ext.dp2px as dpToPx
import app.debug.AppInfo as AppProxy
import app.debug.EventDispatcher
import app.ads.reward.RewardAdLoader
import app.counter.state.AmountController
import app.lottery.animation.LotteryAnimConfig as GuideAnimation
import app.lottery.animation.LotteryConfig
import app.base.EventReporter as OnceEventReporter
import app.redpacket.util.startPulseAnimation
import app.ui.anim.formatNumber as toFixed
import support.text.TextCipher
import app.text.join.DecodedJoiner
import text.cipher.StringCipher

class RewardDialogFragment :
    BaseBindingDialogFragment<LibcommonFragmentDialSucDialogBinding>() {
    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 165)
            TextCipher.decode(byteArrayOf(), 40)
        }

        /**
         * Stores goldNum in the arguments Bundle under a decoded key, so the amount survives
         * fragment re-creation; onActivityCreated reads it back.
         */
        fun newInstance(goldNum: Float): RewardDialogFragment {
            val args = Bundle()
            args.putFloat(StringCipher.decode(byteArrayOf(), 195), goldNum)
            val fragment = RewardDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    val adController = AdController(this)
    private val mBinding get() = binding
    var goldAmount: Float = 0f
    var multiplier = 1

    private var disposable: CompositeDisposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tags goldView with this fragment as its view-tree lifecycle owner, so lifecycle-owner
        // lookups from goldView or its children resolve to this fragment.
        mBinding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        // Falls back to 0 when there are no arguments or no value under the decoded key.
        goldAmount = arguments?.getFloat(TextCipher.decode(byteArrayOf(), 71), 0f) ?: 0f

        // A new composite is needed after each onDestroyView, because a disposed
        // CompositeDisposable disposes anything added to it at once.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        disposable?.run {
            val countdown = 4L
            // interval(0, 1s).take(4) emits 0, 1, 2 and 3 at roughly 0, 1, 2 and 3 seconds, then
            // completes. Only 3 meets it >= countdown - 1, so the close button appears about three
            // seconds after opening.
            add(
                Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(countdown)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onNext = {
                            // the close button appears once the countdown has run out
                            if (it >= countdown - 1) {
                                mBinding.closeView.visibility = View.VISIBLE
                            }
                        })
            )

        }

        when (LotteryConfig.model) {
            LotteryConfig.Model.INTERVAL -> {
                EventDispatcher.trackScreen(TextCipher.decode(byteArrayOf(), 129))
            }
            LotteryConfig.Model.UNLIMITED -> {
                EventDispatcher.trackScreen(StringCipher.decode(byteArrayOf(), 214))
            }
            else -> {}
        }
        // Hidden until the countdown shows it; a tap reports result -2 and dismisses.
        mBinding.closeView.apply {
            visibility = View.GONE
            setOnClickListener {
                setResult(-2)
                dismissAllowingStateLoss()
            }
        }
        // Example: goldAmount 2.5 with a step count of 3 adds 7.5 to the AmountController total,
        // while goldText and goldView use the single 2.5 and multipleText shows 3.
        multiplier = AmountController.getInstance().getStepCount()
        mBinding.multipleText.text = "$multiplier"
        AmountController.getInstance().increment(goldAmount * multiplier)
        mBinding.goldText.text =
            StringCipher.decode(byteArrayOf(), 200) + goldAmount.toFixed(2)
        mBinding.goldView.setGoldNum(goldAmount)
        // Runs only once, because the listener removes itself on the first layout, when
        // awardButton's width is known. w is half the width less dpToPx(40), so a 600 px button
        // with dpToPx(40) returning 120 gives 180. h is dpToPx(10). Reading viewModel here creates
        // the lazy GuideAnimation instance.
        mBinding.awardButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                val w = mBinding.awardButton.width / 2 - requireActivity().dpToPx(40)
                val h = requireActivity().dpToPx(10)
                viewModel.attachLottieView(mBinding.contentLayout, mBinding.awardButton, w, h)
            }
        })
        var awardText = getString(R.string.libcommon_dialog_award_tx)
        // The string resource goes through DecodedJoiner.join only when AppProxy.isStartLr() is
        // false.
        if (!AppProxy.isStartLr()) {
            awardText = DecodedJoiner.join(byteArrayOf(), 101, StringBuilder(), awardText)
        }
        mBinding.awardButton.text = awardText
        mBinding.awardButton.startPulseAnimation(viewLifecycleOwner)
        mBinding.awardButton.setOnClickListener {
            // Disabled at once so that repeated taps do not start more ad loads.
            mBinding.awardButton.isEnabled = false
            when (LotteryConfig.model) {
                LotteryConfig.Model.INTERVAL -> {
                    EventDispatcher.trackScreen(StringCipher.decode(byteArrayOf(), 2))
                }
                LotteryConfig.Model.UNLIMITED -> {
                    EventDispatcher.trackScreen(TextCipher.decode(byteArrayOf(), 106))
                }
                else -> {}
            }
            // Branches on the AdStatus ordinal. 3 reports to LotteryConfig and, in INTERVAL mode,
            // tracks a screen. 5 sets result 1 and dismisses. 6 dismisses without setting a
            // result. 7 shows a short toast with get_award_err. Any other ordinal does nothing.
            // The closing branches run through adController.post.
            RewardAdLoader.instance.loadRewardAd(TextCipher.decode(byteArrayOf(), 83), this.childFragmentManager) { status: AdStatus ->
                when (status.ordinal) {
                    3 -> {
                        LotteryConfig.reportStatus()
                        if (LotteryConfig.model == LotteryConfig.Model.INTERVAL) {
                            EventDispatcher.trackScreen(TextCipher.decode(byteArrayOf(), 184))
                        }
                    }
                    5 -> adController.post {
                        setResult(1)
                        dismissAllowingStateLoss()
                    }
                    6 -> adController.post {
                        dismissAllowingStateLoss()
                    }
                    7 -> {
                        val string = getString(R.string.get_award_err)
                        val application = AppComponentHolder.baseAppComponent.application()
                        // Uses the application context from AppComponentHolder with Toasty's info
                        // icon and colours; the last two flags turn the icon on and tint the
                        // background.
                        Toasty.custom(
                            application,
                            string,
                            AppCompatResources.getDrawable(application, es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp),
                            ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                            ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                            Toast.LENGTH_SHORT,
                            true,
                            true
                        ).show()
                    }
                }
            }
        }
        // Shows an ad in adContainer right away, separate from the button. Only SHOW_SUCCESS is
        // handled: LIMITED tracks nothing, INTERVAL calls trackEventOne and UNLIMITED tracks a
        // screen.
        RewardAdLoader.instance.showAd(TextCipher.decode(byteArrayOf(), 179), mBinding.adContainer, this) {
            if (it == AdStatus.SHOW_SUCCESS) {
                when (LotteryConfig.model) {
                    LotteryConfig.Model.LIMITED -> {}
                    LotteryConfig.Model.INTERVAL -> {
                        OnceEventReporter.trackEventOne()
                    }
                    LotteryConfig.Model.UNLIMITED -> {
                        EventDispatcher.trackScreen(StringCipher.decode(byteArrayOf(), 7))
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so it cannot touch closeView after the view is gone. Clearing the
        // field lets the next onActivityCreated build a fresh composite.
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to the screen size from ScreenUtils and pins it to the top.
        // This runs on every onStart, so the size is reapplied each time the dialog starts again.
        dialog?.window?.apply {
            setLayout(ScreenUtils.screenWidth(), ScreenUtils.screenHeight())
        }
        dialog?.window?.attributes?.apply {
            gravity = Gravity.TOP
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LibcommonFragmentDialSucDialogBinding {
        // Not attached to container here; attaching is left to whoever calls createBinding.
        return LibcommonFragmentDialSucDialogBinding.inflate(inflater, container, false)
    }

    /**
     * Created on first access, which happens in the awardButton layout callback.
     */
    private val viewModel by lazy {
        GuideAnimation()
    }
}
