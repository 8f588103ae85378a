package app.notify.permission

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment
import cn.dsiandroidro.tedctsvoltage.R
import lib.scenes.module.databinding.NotifyDialogPermissionBinding

/**
 * The notification cleaner's access prompt (missing from the first commit; written from its caller): NotifyCoverFragment
 * shows it for a result and, once it is closed, checks the access and opens the system's access screen.
 */
class NotifyPermissionDialog : BaseDialogFragment() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = NotifyDialogPermissionBinding(null, inflater.inflate(R.layout.notify_dialog_permission, container, false))
        binding.btnOpen.setOnClickListener {
            setResult(1)
            dismiss()
        }
        return binding
    }
}
