/*
 * Shows a modal two-button tips dialog whose title and message come from fragment arguments, and
 * reports the user's choice as a result code. The binding is stored in createBinding, and
 * onActivityCreated then reads and fills it, so that order is required. Each button logs a
 * tracking event, sets its result and dismisses the dialog.
 */
package app.ads.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.dialog.BaseDialogFragment
import app.strings.ByteStringDecoder
import app.debug.EventDispatcher
import support.text.StringDecoder
import face.storage.R
import face.storage.databinding.ChangeBgTipsDialogBinding

class ChangeBgTipsDialog : BaseDialogFragment() {

    lateinit var binding: ChangeBgTipsDialogBinding


    var title = ""
    var message = ""

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        DataBindingUtil.inflate<ChangeBgTipsDialogBinding>(
            inflater,
            R.layout.change_bg_dialog_tips,
            parent,
            false
        ).also { binding = it }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back key, outside touches and cancel are all blocked, so only the two buttons can close
        // it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        // With no arguments, title and message keep their empty defaults, and the text views show
        // blank.
        arguments?.let {
            title = it.getString(StringDecoder.decode(byteArrayOf(), 85), "")
            message = it.getString(StringDecoder.decode(byteArrayOf(), 21), "")
        }
        binding.titleText.text = title
        binding.messageText.text = message
        binding.okButton.setOnClickListener {
            EventDispatcher.instance.trackScreen(StringDecoder.decode(byteArrayOf(), 149))
            setResult(Activity.RESULT_OK)
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            EventDispatcher.instance.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 97))
            // -3 lets the caller tell cancel apart from OK, which is RESULT_OK (-1).
            setResult(-3)
            dismissAllowingStateLoss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }
}
