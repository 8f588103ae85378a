/*
 * A non-cancelable tips dialog whose title and subtitle arrive as fragment arguments built by
 * newInstance. onActivityCreated reads those arguments, puts the text into the bound views and
 * wires confirm to RESULT_OK and close to -3, each followed by dismissal. The bundle keys are
 * produced at runtime by decoder calls. Back presses are swallowed by TipsBackKeyListener.
 */
package app.ads.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ads.R
import app.ads.databinding.MagicTipsBinding
import app.base.dialog.BaseDialogFragment
import app.strings.ByteStringDecoder
import oooO00o0.o0ooOOo.oooOOOo0

class MagicTipsDialog : BaseDialogFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(TipsBackKeyListener())
        // When no arguments were set, this block is skipped and both texts stay as the empty
        // strings they start with.
        arguments?.let {
            // The "" default means a missing key leaves the text empty rather than null.
            title = it.getString(oooOOOo0.oO0o0o00(byteArrayOf(), 134), "")
            subtitle = it.getString(ByteStringDecoder.decode(byteArrayOf(), 191), "")
        }
        // Binding is safe to read here because the fragment lifecycle runs onCreateView, and so
        // createBinding, before onActivityCreated.
        binding.titleText.text = title
        binding.subtitleText.text = subtitle
        binding.confirmButton.setOnClickListener {
            setResult(Activity.RESULT_OK)
            dismissAllowingStateLoss()
        }
        binding.closeButton.setOnClickListener {
            setResult(-3)
            dismissAllowingStateLoss()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.magic_dialog_tips, container, false)
        return binding
    }

    lateinit var binding: MagicTipsBinding
    var title = ""
    var subtitle = ""

    companion object {
        init {
            oooOOOo0.oO0o0o00(byteArrayOf(), 71)
            ByteStringDecoder.decode(byteArrayOf(), 77)
        }

        /**
         * Arguments are set before the instance is returned so that the fragment framework keeps
         * them when it recreates the dialog.
         */
        fun newInstance(title: String, subtitle: String): MagicTipsDialog {
            val bundle = Bundle()
            bundle.putString(ByteStringDecoder.decode(byteArrayOf(), 229), title)
            bundle.putString(ByteStringDecoder.decode(byteArrayOf(), 107), subtitle)
            val dialog = MagicTipsDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
