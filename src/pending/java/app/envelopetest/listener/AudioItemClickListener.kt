/*
 * Observes a Boolean for the envelope test fragment. True marks the model as having a result and
 * shows the result tip. False hides the whole result layout, but only while the tip is showing.
 */
package app.envelopetest.listener

import android.view.View

import app.util.view.support.ViewHelper

import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

import androidx.lifecycle.Observer

/**
 * 描述: 按观察到的结果切换提示视图的显示状态
 */
class AudioItemClickListener<T>(val fragment: EnvelopeTestFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        // The cast needs a non-null value; a null Boolean throws here before either branch runs.
        if (t as Boolean) {
            fragment.obtainModel().hasResult = true
            // The 0 passed with the tip view is the value of View.VISIBLE.
            ViewHelper.applyVisibility(
                byteArrayOf(), 160, EnvelopeTestFragment.bindingOf(fragment).layoutResult.tvTip, 0
            )
        } else {
            if (EnvelopeTestFragment.bindingOf(fragment).layoutResult.tvTip.visibility == View.VISIBLE) {
                // INVISIBLE hides the layout but keeps its space, unlike GONE.
                EnvelopeTestFragment.bindingOf(fragment).layoutResult.root.visibility = View.INVISIBLE
            }
        }
    }

}
