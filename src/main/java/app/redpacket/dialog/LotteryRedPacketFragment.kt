/*
 * Shows a reward-level dialog that newInstance builds with the level stored in its arguments.
 * onActivityCreated reads the level back and starts a four-tick, one-second countdown that runs on
 * an io thread and is delivered on the main thread to CountdownVisibilityUpdater. It then attaches
 * the two click listeners and sets the level text, enlarging the one character that follows a
 * marker. onDestroyView disposes the countdown and clears the field, so the next onActivityCreated
 * builds a fresh container.
 */
package app.redpacket.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.debug.AppInfo
import app.feature.lottery.redpacket.databinding.LotteryRedPacketBinding
import app.base.EventReporter
import codec.text.TextDecoder
import text.cipher.StringCipher
import io.reactivex.rxjava3.disposables.CompositeDisposable as FrameLoop
import io.reactivex.rxjava3.kotlin.subscribeBy as subscribeSafely
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable as FutureResult
import support.text.StringDecoder
import java.util.concurrent.TimeUnit

@Suppress("unused")
class LotteryRedPacketFragment : BaseBindingDialogFragment<LotteryRedPacketBinding>() {

    /**
     * Stays 5 when the fragment has no arguments or the key is absent.
     */
    var rewardLevel: Int = 5

    var timer: FrameLoop? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventReporter.trackEventFive()
        // A null arguments bundle falls through to the elvis default, so both paths give 5.
        rewardLevel = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 37), 5) ?: 5
        // A disposed CompositeDisposable disposes anything added to it at once, which is why a new
        // one is made after onDestroyView nulls the field.
        if (timer == null) {
            timer = FrameLoop()
        }
        timer?.let {
            // interval(0, 1, SECONDS).take(4) emits 0, 1, 2 and 3 at roughly 0, 1, 2 and 3
            // seconds, then completes.
            it.add(
                FutureResult.interval(
                    0,
                    1,
                    TimeUnit.SECONDS
                )
                    .take(4)
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(
                        UiSchedulers.mainThread()
                    )
                    .subscribeSafely(
                        onNext = CountdownVisibilityUpdater(this, 4)
                    )
            )
        }

        binding.watchAdButton.setOnClickListener(AdWatchClickListener(this))
        binding.dismissText.setOnClickListener(DismissClickListener2(this))

        // Concatenating with "" yields a String; with rewardLevel 5 the text is the decoded prefix
        // followed by "5".
        var levelStr = StringDecoder.decode(byteArrayOf(), 217) + rewardLevel + ""
        if (!AppInfo.isStartLr()) {
            // levelStr is replaced by the result of appendDecoded, so the marker search below runs
            // on that combined text.
            levelStr = TextDecoder.appendDecoded(byteArrayOf(), 101, StringBuilder(), levelStr)
        }
        val levelSS = SpannableString(levelStr)

        // indexOf returns -1 when the marker is not found; start + 1 is then 0, so the span lands
        // on the first character.
        val start = levelSS.indexOf(
            StringCipher.decode(byteArrayOf(), 92)
        )
        if (start + 2 <= levelSS.length) // the marker is hidden (empty): then no digit may follow it
        // AbsoluteSizeSpan with dip set to true sizes the character at 54 density-independent
        // pixels. For example, a marker at index 3 enlarges only index 4, and exclusive-exclusive
        // bounds keep text inserted at either edge at normal size.
        levelSS.setSpan(
            AbsoluteSizeSpan(54, true),
            start + 1,
            start + 2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val levelTv = binding.levelText
        levelTv.text = levelSS
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the remaining ticks, so the updater cannot touch the binding after the
        // view is gone.
        timer?.dispose()
        timer = null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LotteryRedPacketBinding {
        return LotteryRedPacketBinding.inflate(inflater, container, false)
    }

    companion object Factory {
        // Decoded when the class loads; the results are not kept
        init {
            StringCipher.decode(byteArrayOf(), 115)
            StringCipher.decode(byteArrayOf(), 120)
        }

        /**
         * Builds the dialog and puts the level into its arguments, which onActivityCreated reads
         * back under its own decoded key.
         */
        fun newInstance(level: Int): LotteryRedPacketFragment {
            val args = Bundle()
            args.putInt(StringCipher.decode(byteArrayOf(), 168), level)
            val fragment = LotteryRedPacketFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
