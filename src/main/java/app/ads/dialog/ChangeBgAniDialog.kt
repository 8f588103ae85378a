/*
 * A dialog fragment that cannot be dismissed by back or by an outside touch, drawn over a
 * transparent background. Its theme and style come from ScreenUtil, and BackKeyDismissListener is
 * installed as its key listener. Its layout is inflated through data binding in createBinding,
 * which is also where the binding field gets its value.
 */
package app.ads.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ads.R
import app.ads.databinding.ChangeBgAniBinding
import app.common.base.util.ui.display.ScreenUtil
import app.base.dialog.BaseDialogFragment

class ChangeBgAniDialog : BaseDialogFragment() {
    override fun getTheme(): Int {
        return ScreenUtil.dialogLayoutId()
    }

    override fun createBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogStyle(): Int {
        return ScreenUtil.dialogStyle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both calls are needed: setCancelable(false) alone does not stop dismissal by a tap
        // outside the window.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyDismissListener())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Assigning the lateinit field here is the only place it is set, so reading binding before
        // createBinding runs throws UninitializedPropertyAccessException.
        binding = DataBindingUtil.inflate(inflater, R.layout.change_bg_handle_image_ani_dialog, container, false)
        return binding
    }

    lateinit var binding: ChangeBgAniBinding
}
