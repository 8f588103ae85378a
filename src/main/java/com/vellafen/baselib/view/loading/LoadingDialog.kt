/*
 * A centred, wrap-content loading dialog with an optional message line. The message is cached in a
 * field, so setMessage works before or after the dialog is created. onCreate inflates the layout,
 * finds the message view and replays the cached message.
 */
package com.vellafen.baselib.view.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.vellafen.baselib.R

class LoadingDialog(context: Context) : Dialog(context, R.style.BaseLoadingDialog) {

    /**
     * This is null until onCreate runs, so earlier setMessage calls only update the cached
     * message.
     */
    private var messageView: TextView? = null
    private var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.attributes?.apply {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }

        val parent = View.inflate(context, R.layout.base_progress_loading, null)
        messageView = parent.findViewById(R.id.loading_text_tv)

        setContentView(
            parent, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        )

        // This shows a message that was given before onCreate, while messageView was still null.
        setMessage(message)
    }

    fun setMessage(message: String?) {
        this.message = message
        messageView?.apply {
            // A null or empty message sets the view to GONE, so it takes no space and its old text
            // stays hidden.
            visibility = if (!message.isNullOrEmpty()) {
                this.text = message
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
