/*
 * Shows a dialog whose texts and button actions come from a DialogBean set by newInstance. The
 * bean lives only in a field, not in the fragment arguments. A fragment re-created by the system
 * therefore has no bean and dismisses itself from onCreateView.
 */
package com.vellafen.module.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.vellafen.module.R

/** The cleaner's confirm dialog: a title, a message and two buttons that run the bean's actions. */
class NormalDialogFragment : DialogFragment() {
    private var bean: DialogBean? = null

    class DialogBean(
        val title: CharSequence,
        val content: CharSequence,
        val confirmText: CharSequence,
        val cancelText: CharSequence,
        val onConfirm: () -> Unit,
        val onCancel: () -> Unit
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.cleanup_dialog_normal, container, false)
        /**
         * Still returns the inflated view so the framework gets one. dismissAllowingStateLoss does
         * not throw if the state has already been saved.
         */
        val bean = bean ?: return view.also { dismissAllowingStateLoss() }
        view.findViewById<TextView>(R.id.title_text).text = bean.title
        view.findViewById<TextView>(R.id.content_text).text = bean.content
        view.findViewById<TextView>(R.id.confirm_button).apply {
            text = bean.confirmText
            // On each click the dialog is dismissed first and then the bean's action runs. The
            // cancel button below follows the same order.
            setOnClickListener { dismiss(); bean.onConfirm() }
        }
        view.findViewById<TextView>(R.id.cancel_button).apply {
            text = bean.cancelText
            setOnClickListener { dismiss(); bean.onCancel() }
        }
        return view
    }

    companion object {
        fun newInstance(bean: DialogBean) = NormalDialogFragment().apply { this.bean = bean }
    }
}
