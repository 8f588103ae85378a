package com.mc.cpyr.lib_common.dialog

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.base.dialog.BaseDialogFragment

/** Shows a page's dialogs and hands each one's result code to its callback when it is dismissed. */
class DialogManager(val owner: LifecycleOwner) {
    fun showDialog(dialog: BaseDialogFragment, manager: FragmentManager, tag: String, callback: (Int) -> Unit) {
        dialog.showForResult(manager, tag).subscribe { code ->
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) callback(code)
        }
    }

    /** The scratch page's name of [showDialog]. */
    fun show(dialog: BaseDialogFragment, manager: FragmentManager, tag: String, callback: (Int) -> Unit) =
        showDialog(dialog, manager, tag, callback)
}
