package com.mc.cpyr.module_magic_camera.view.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ads.databinding.MagicTipsBinding
import app.base.dialog.BaseDialogFragment
import cn.dsiandroidro.tedctsvoltage.R

/**
 * The result page's leave dialog (its back key): the effect's name and a question; OK closes with RESULT_OK, close
 * with -3. [TipsDialog] is the same dialog with the save tip's question.
 */
open class SaveDialog(private val question: Int = R.string.magic_result_leave) : BaseDialogFragment() {
    lateinit var binding: MagicTipsBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MagicTipsBinding =
        DataBindingUtil.inflate<MagicTipsBinding>(inflater, R.layout.magic_dialog_tips, container, false)
            .also { binding = it }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // the effect's name, under the page's hidden argument name
        binding.titleText.text = arguments?.getString("") ?: ""
        binding.subtitleText.setText(question)
        binding.confirmButton.setOnClickListener {
            setResult(Activity.RESULT_OK)
            dismissAllowingStateLoss()
        }
        binding.closeButton.setOnClickListener {
            setResult(-3)
            dismissAllowingStateLoss()
        }
    }
}
