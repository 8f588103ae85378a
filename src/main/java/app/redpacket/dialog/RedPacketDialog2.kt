/*
 * Dialog that shows a gold amount passed through newInstance and holds its close button behind a
 * countdown. onActivityCreated reads the amount from the arguments and renders it as styled text
 * and in redPacketView. It then wires the close and confirm listeners and starts a four-tick Rx
 * timer on the countdown composite. onDestroyView disposes that composite and clears the field.
 */
package app.redpacket.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.lib.common.core.R
import app.lib.common.core.databinding.RedPacketDialogBinding
import app.base.EventReporter
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class RedPacketDialog2 : BaseBindingDialogFragment<RedPacketDialogBinding>() {
    private var countdown: CompositeDisposable? = null
    private var goldAmount: Float = 0F
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewTreeLifecycleOwner lookups from redPacketView find this fragment through this tag.
        binding.redPacketView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        EventReporter.trackEventFive()
        goldAmount = arguments?.getFloat(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 22), 0F) ?: 0F
        val amountString = SpannableString("+$goldAmount\u5143")
        val start = amountString.indexOf(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 148))
        // Text from the marker's first index to the end is drawn at 20dp. If indexOf finds nothing
        // it returns -1, and setSpan throws IndexOutOfBoundsException.
        amountString.setSpan(AbsoluteSizeSpan(20, true), start, amountString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAmount.text = amountString
        binding.btnClose.setOnClickListener(DismissClickListener(this))
        binding.btnConfirm.setOnClickListener(ConfirmClickListener(this))

        binding.redPacketView.setGoldNum(goldAmount)
        val Count_Down_Until = 4L
        // Each view gets a fresh composite, because onDestroyView disposes and nulls it, and a
        // disposed composite would dispose anything added to it.
        if (countdown == null)
            countdown = CompositeDisposable()
        countdown?.let {
            // interval(0, 1s).take(4) delivers 0 to 3 a second apart on the main thread, so the
            // button reads 3, 2, 1, 0. At 3 the button is enabled, its text cleared and the close
            // icon set.
            it.add(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(Count_Down_Until).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { l ->
                        binding.btnClose.text = (Count_Down_Until - l - 1).toString()
                        if (l == Count_Down_Until - 1) {
                            binding.btnClose.isEnabled = true
                            binding.btnClose.text = ""
                            binding.btnClose.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
                        }
                    })

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so its callback cannot touch the binding after the view is gone.
        countdown?.dispose()
        countdown = null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RedPacketDialogBinding {
        return RedPacketDialogBinding.inflate(inflater, container, false)
    }
    companion object Factory {
        init {
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 37)
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 17)
        }

        fun newInstance(goldAmount: Float): RedPacketDialog2 {
            val bundle = Bundle()
            bundle.putFloat(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 120), goldAmount)
            val fragment = RedPacketDialog2()
            fragment.arguments = bundle
            return fragment
        }
    }
}
