/*
 * Shows a transparent, non-cancelable success dialog that plays an animation and displays a reward
 * ad in its container view. Unlike the camera dialog, it does no banner check, so showAd runs on
 * every call to onActivityCreated. BackKeyListener3 consumes back presses. The close button
 * notifies AdStatusHandler, sets result -2 and dismisses.
 */
package app.ads.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment
import app.strings.ByteStringDecoder
import app.ads.reward.RewardAdLoader
import app.feature.main.ui.R
import ads.camera.view.CameraAdStyleHolder
import app.feature.main.ui.databinding.WallpaperAdSuccessDialogBinding
import app.ads.dialog.AdStatusHandler
import support.text.StringDecoder

class WallpaperAdSuccessDialog : BaseDialogFragment() {

    /**
     * Assigned in createBinding; as a lateinit property, reading it before then throws.
     */
    lateinit var binding: WallpaperAdSuccessDialogBinding

    override fun createBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.wallpaper_ad_setting_success_dialog,
            container,
            false
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener3())
        }
        // The animation source name is decoded at runtime. Playback starts at once, alongside the
        // ad request below.
        binding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 228))
        binding.animationView.playAnimation()


        // The ad goes into binding.container through CameraAdStyleHolder, with the status handler
        // receiving its callbacks.
        RewardAdLoader.instance.showAd(
            ByteStringDecoder.decode(byteArrayOf(), 220),
            binding.container,
            this,
            CameraAdStyleHolder(),
            AdStatusHandler.instance
        )

        // The handler is notified before result -2 is set and the dialog is dismissed, allowing
        // state loss.
        binding.closeButton.setOnClickListener {
            AdStatusHandler.instance.onDialogClosed()
            setResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
