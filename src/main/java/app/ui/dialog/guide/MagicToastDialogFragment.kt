/*
 * Dialog fragment that shows a short message and an animation over a rounded, translucent dark
 * background, and closes itself when the animation ends. createBinding inflates the layout and
 * stores the binding. onActivityCreated then reads the arguments into message and animateIn, fills
 * the text, and picks which animation to play. Because binding is lateinit, createBinding must run
 * before onActivityCreated. onStart turns off the dimming behind the dialog window.
 */
package app.ui.dialog.guide

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.base.dialog.BaseDialogFragment
import com.base.lib.common.core.widget.drawable.LoadingDrawable
import app.camera.databinding.MagicToastBaseBinding

import base.util.ui.display.DisplayUtils as ViewUtil

class MagicToastDialogFragment : BaseDialogFragment() {
    companion object {
        init {
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 32)
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 229)
        }
    }

    var message: String = ""
    var animateIn: Boolean = true
    lateinit var binding: MagicToastBaseBinding

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun createBackground(): Drawable {
        // 0xCC222222 is dark gray with alpha 0xCC (204 of 255, about 80% opaque). toInt keeps the
        // same bits as a negative Int.
        val drawable = LoadingDrawable(context, 0xCC222222.toInt())
        // With no context the corner radius is left unset. With a context, 12 dp is converted to
        // pixels for the screen density.
        context?.let {
            drawable.setCornerRadius(ViewUtil.dp2px(it, 12).toFloat())
        }
        return drawable
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = MagicToastBaseBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 读取参数
        arguments?.let {
            // If there are no arguments or a key is missing, the defaults stay: an empty message
            // and animateIn true.
            message = it.getString(
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 53), ""
            )
            animateIn = it.getBoolean(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 51), true)
        }

        binding.messageText.text = message


        // animateIn false selects the first animation. True, including the default when nothing
        // was passed, selects the second.
        if (false == animateIn) {
            binding.animationView.setAnimation(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 54))
        } else {
            binding.animationView.setAnimation(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 94))
        }
        binding.animationView.playAnimation()

        binding.animationView.also { view ->
            view.addAnimatorListener(object : android.animation.Animator.AnimatorListener {
                // Dismissing with state loss allowed avoids an exception if the animation ends
                // after the fragment's state was saved. A cancel does not dismiss, so only a
                // normal end closes the dialog.
                override fun onAnimationEnd(animation: Animator) {
                    dismissAllowingStateLoss()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

                override fun onAnimationStart(p0: Animator) {
                }

            })
        }


    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.attributes?.apply {
                dimAmount = 0.0f // 整体背景不变暗
            }.also {
                // The attributes are assigned back so that the window applies the changed dim
                // amount.
                window.attributes = it
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
