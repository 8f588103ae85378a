package app.envelopetest.listener

import android.view.View

import app.util.view.support.ViewHelper

import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

import oooO00o0.oo0OoOo0.oO00o0O0_2

/**
 * 描述: 按观察到的结果切换提示视图的显示状态
 */
class AudioItemClickListener<T>(val fragment: EnvelopeTestFragment) : oO00o0O0_2<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (t as Boolean) {
            fragment.obtainModel().hasResult = true
            ViewHelper.applyVisibility(
                byteArrayOf(), 160, EnvelopeTestFragment.bindingOf(fragment).layoutResult.tvTip, 0
            )
        } else {
            if (EnvelopeTestFragment.bindingOf(fragment).layoutResult.tvTip.visibility == View.VISIBLE) {
                EnvelopeTestFragment.bindingOf(fragment).layoutResult.root.visibility = View.INVISIBLE
            }
        }
    }

}
