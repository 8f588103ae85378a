/*
 * A non-cancelable error dialog with confirm and close buttons, each of which reports a result
 * code through setResult and then dismisses. Back is swallowed by BackKeyListener, so only the
 * buttons can end the dialog. The binding is set in createBinding, which runs before
 * onActivityCreated wires the buttons.
 */
package app.ads.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ads.R
import app.ads.databinding.ImageErrorBinding
import app.base.dialog.BaseDialogFragment

class ImageErrorDialog : BaseDialogFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding.confirmButton.setOnClickListener {
            // dismissAllowingStateLoss closes the dialog even if the host's state was already
            // saved, rather than throwing.
            setResult(Activity.RESULT_OK)
            dismissAllowingStateLoss()
        }
        binding.closeButton.setOnClickListener {
            // -3 gives the close button a code distinct from RESULT_OK, so callers can tell the
            // two buttons apart.
            setResult(-3)
            dismissAllowingStateLoss()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.change_bg_dialog_image_error, container, false)
        return binding
    }

    lateinit var binding: ImageErrorBinding

    companion object
}
