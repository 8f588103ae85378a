/*
 * Shows a dialog anchored to the top of the screen that holds a reward ad, a countdown and a close
 * button that starts hidden. onActivityCreated sets up the whole screen: it starts a timer kept in
 * a CompositeDisposable, broadcasts an event, loads the ad into adContainer, and wires the close
 * and action buttons. onDestroyView disposes the timer and clears the field, and onStart moves the
 * window to the top.
 */
package app.redpacket.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.debug.EventDispatcher
import app.ads.reward.RewardAdLoader
import app.redpacket.databinding.TextCountdownBinding
import app.strings.ByteStringDecoder
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 *
 * **@Description:** 口令错误提示弹窗
 */
class PhraseWrongTipsDialog : BaseBindingDialogFragment<TextCountdownBinding>() {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 36)
        }
    }

    /**
     * Created in onActivityCreated, then disposed and set to null in onDestroyView, so each new
     * view gets a fresh container.
     */
    private var disposable: io.reactivex.rxjava3.disposables.CompositeDisposable? = null


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TextCountdownBinding {
       return TextCountdownBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //: 先不展示
        (binding as TextCountdownBinding).closeView.visibility = View.GONE
        //: 开始倒数计时
        if (disposable == null) {
            // A new container is needed after onDestroyView, because a disposed
            // CompositeDisposable immediately disposes anything added to it later.
            disposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
        }
        disposable?.let {
            // Emits 0, 1, 2 and 3 at zero, one, two and three seconds, then completes; ticks
            // arrive on the main thread, where views may be updated.
            val connectedFlowable =
                io.reactivex.rxjava3.core.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(4L)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            it.add(
                connectedFlowable.subscribeBy(onNext = CountdownTextUpdater(this, 4L))
            )
        }
        EventDispatcher.broadcast(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 23),
            mapOf(
                Pair(ByteStringDecoder.decode(byteArrayOf(), 84), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 84))
            )
        )
        // Only ordinal 3 from the ad callback broadcasts an event; every other status is ignored.
        RewardAdLoader.instance.showAd(
            ByteStringDecoder.decode(byteArrayOf(), 200),
            (binding as TextCountdownBinding).adContainer,
            this
        ) { adStatus ->
            //: 按 AdStatus 的序号区分状态
            if (adStatus.ordinal == 3) {
                EventDispatcher.broadcast(
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 24),
                    mapOf(
                        Pair(ByteStringDecoder.decode(byteArrayOf(), 154), ByteStringDecoder.decode(byteArrayOf(), 158))
                    )
                )
            }
        }
        (binding as TextCountdownBinding).closeView.setOnClickListener {
            EventDispatcher.broadcast(
                ByteStringDecoder.decode(byteArrayOf(), 199),
                mapOf(
                    Pair(ByteStringDecoder.decode(byteArrayOf(), 190), ByteStringDecoder.decode(byteArrayOf(), 2))
                )
            )
            // The close and action buttons each broadcast their own event, then both dismiss with
            // the same result code -2.
            resultCode = -2
            dismissAllowingStateLoss()
        }
        (binding as TextCountdownBinding).actionButton.setOnClickListener {
            EventDispatcher.broadcast(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 85),
                mapOf(
                    Pair(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 239), ByteStringDecoder.decode(byteArrayOf(), 156))
                )
            )
            resultCode = -2
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the timer, so no tick reaches the destroyed view.
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        //: 控制顶部显示
        dialog?.window?.attributes?.apply {
            // Sets top gravity on the window's attributes; if the dialog or its window is null,
            // nothing changes.
            gravity = Gravity.TOP
        }
    }
}
