/*
 * Shows a transparent, non-cancelable dialog that hosts a reward ad in its container view, but
 * only when the banner loader reports a ready banner for a decoded key. createBinding must run
 * first, because onActivityCreated reads binding.container and binding.closeButton.
 * AdStatusHandler.instance receives the ad's status callbacks and is also told when the user
 * closes the dialog.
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
import ads.banner.loader.BannerAdLoader
import app.download.util.Logger
import app.ads.reward.RewardAdLoader
import app.feature.main.ui.R
import ads.camera.view.CameraAdStyle3Holder
import app.feature.main.ui.databinding.CameraHomeAdDialogBinding
import app.ads.dialog.AdStatusHandler
import support.text.StringDecoder

class CameraHomeAdDialog : BaseDialogFragment() {

    /**
     * Assigned in createBinding; as a lateinit property, reading it before then throws.
     */
    lateinit var binding: CameraHomeAdDialogBinding

    override fun createBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.camera_home_ad_dialog,
            container,
            false
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.apply {
            // Cancelling and tapping outside are both turned off, so neither gesture closes the
            // dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyCloseListener())
        }


        // Without a ready banner the ad is not shown and the dialog closes.
        var usefulAd = true
        if (!BannerAdLoader.instance.hasBanner(ByteStringDecoder.decode(byteArrayOf(), 84))) {
            Logger.logInfo(ByteStringDecoder.decode(byteArrayOf(), 220), StringDecoder.decode(byteArrayOf(), 109))
            BannerAdLoader.instance.isAvailable(ByteStringDecoder.decode(byteArrayOf(), 149))
            usefulAd = false
        }
        if (usefulAd) {
            // The ad is rendered into binding.container through the style-3 holder, with this
            // fragment and the status handler passed along.
            RewardAdLoader.instance.showAd(
                ByteStringDecoder.decode(byteArrayOf(), 18),
                binding.container,
                this,
                CameraAdStyle3Holder(),
                AdStatusHandler.instance
            )
        } else {
            // dismissAllowingStateLoss avoids the exception a plain dismiss would throw if the
            // fragment's state were already saved.
            dismissAllowingStateLoss()
        }

        // The close listener is attached even when the dialog was just dismissed. It notifies the
        // handler, reports result -2 and then dismisses.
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
