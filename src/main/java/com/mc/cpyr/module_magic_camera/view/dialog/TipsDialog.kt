package com.mc.cpyr.module_magic_camera.view.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ads.databinding.MagicTipsBinding
import app.base.dialog.BaseDialogFragment
import cn.dsiandroidro.tedctsvoltage.R

/** The result page's save tip (its save button): the effect's name and a question; OK closes with RESULT_OK, close with -3. */
class TipsDialog : BaseDialogFragment() {
    lateinit var binding: MagicTipsBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MagicTipsBinding =
        DataBindingUtil.inflate<MagicTipsBinding>(inflater, R.layout.magic_dialog_tips, container, false)
            .also { binding = it }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // the effect's name, under the page's hidden argument name
        binding.titleText.text = arguments?.getString("") ?: ""
        binding.subtitleText.setText(R.string.magic_result_save_tips)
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
