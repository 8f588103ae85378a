/*
 * Shows a wrap-content dialog that plays a Lottie animation over a rounded, translucent
 * background, without dimming the screen behind it. The binding made in createBinding is read
 * later in onActivityCreated, which loads and starts the animation and attaches a
 * DialogAnimatorListener built around this dialog.
 */
package app.wallpaper.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment
import com.base.lib.common.core.widget.drawable.LoadingDrawable
import app.util.ByteStrings
import app.wallpaper.databinding.WallpaperAnimBinding
import com.airbnb.lottie.LottieAnimationView
import common.ext.dp2px

class WallpaperAnimationDialog : BaseDialogFragment() {

    override fun createBackground(): Drawable? {
        // 0xCC222222 is a Long literal because it is larger than Int.MAX_VALUE, so toInt keeps the
        // same 32 bits as a negative Int.
        val drawable = LoadingDrawable(context, 0xCC222222.toInt())
        // With no context the drawable is still returned, but its radius stays unset.
        context?.let {
            drawable.setRadius(it.dp2px(10))
        }
        return drawable
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {

        binding = WallpaperAnimBinding.inflate(inflater, container, false)

        return binding
    }

    override fun getLayoutHeight(): Int {
        return  WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * Assigned in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WallpaperAnimBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lottieView.setAnimation(ByteStrings.decode(byteArrayOf(), 184))
        binding.lottieView.playAnimation()
        val view: LottieAnimationView = binding.lottieView
        val listener = DialogAnimatorListener(this)
        // registers the listener on the animator of the view's drawable
        view.addAnimatorListener(listener)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        // A dim amount of zero removes the dark layer behind the dialog, and assigning the
        // attributes back applies the change to the window.
        layoutParams?.dimAmount = 0f
        window?.attributes = layoutParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
