/*
 * Shows a bottom-anchored dialog as tall as the screen, fills its image from the shared view
 * model's albumCover and shares a rendered snapshot of its content area through WXManager.
 * createBinding inflates the layout and sets binding. onActivityCreated then blocks the usual
 * dismiss paths, wires the cancel button and the two share buttons, and starts observing
 * albumCover. Both share buttons call the companion's shareScreenshot, passing scene 0 or 1. That
 * call draws shareContent into a bitmap, saves it under filesDir and subscribes WxStatsCallback to
 * the result.
 */
package app.bgchange.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.debug.EventDispatcher
import app.common.base.util.ui.display.ScreenUtil
import app.base.dialog.BaseDialogFragment
import app.download.util.Logger
import app.bgchange.module.gallery.R
import app.bgchange.module.gallery.databinding.ShareDialogBinding
import app.gallery.vm.GalleryUiState
import support.text.StringDecoder
import com.mc.cpyr.wxsdk.WXManager
import java.io.File

class ShareDialogFragment : BaseDialogFragment() {

    companion object {

        // Renders the share card into a bitmap, stores it in the files dir and hands it to WeChat
        private fun shareScreenshot(fragment: ShareDialogFragment, scene: Int) {
            val wxManager = WXManager(fragment.requireContext(), fragment)
            val view: View = fragment.binding.shareContent
            // The bitmap takes the view's current laid-out size, so a view that has not been laid
            // out yet (width or height 0) makes createBitmap throw. RGB_565 drops the alpha
            // channel.
            val bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            view.draw(Canvas(bitmap))
            val path: String = fragment.requireContext().filesDir.absolutePath + File.separator + StringDecoder.decode(ByteArray(0), 172)
            // Only success is handled, by WxStatsCallback with the scene and manager. Errors go to
            // RxJava's missing-error handler, and completion does nothing.
            wxManager.saveBitmap(bitmap, path)
                .subscribe(
                    WxStatsCallback(scene, wxManager),
                    io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
                    io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                )
        }
    }

    /**
     * Set only in createBinding. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ShareDialogBinding


    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity. It is created on first access, which needs the fragment to be attached.
     */
    private val viewModel: GalleryUiState by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(GalleryUiState::class.java)
    }

    override fun getLayoutHeight(): Int {
        return ScreenUtil.getScreenHeight()
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        EventDispatcher.instance.onEvent(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 181))
        // The layout is inflated without attaching it to container. The binding is returned for
        // the base class to use.
        binding = ShareDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside touches cannot cancel the dialog; key events are routed to
        // BackKeyListener instead.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())

        binding.cancelButton.setOnClickListener {
            EventDispatcher.instance.onEvent(StringDecoder.decode(ByteArray(0), 97))
            // The result is set before dismissing. dismissAllowingStateLoss avoids an exception if
            // state was already saved.
            setResult(-1)
            dismissAllowingStateLoss()
        }

        // The observer is tied to the fragment's lifecycle, not the view's. The cast fails on a
        // null value or on any non-Bitmap value.
        viewModel.albumCover.observe(this, object : Observer<Any?> {
            override fun onChanged(bitmap: Any?) {
                bitmap as Bitmap
                binding.shareContent.findViewById<ImageView>(R.id.image_share).setImageBitmap(bitmap)
            }
        })

        binding.shareFriendButton.setOnClickListener {
            EventDispatcher.instance.onEvent(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 207))
            // Scene 0 is passed here and scene 1 for the timeline button.
            shareScreenshot(this, 0)
            Logger.getInstance().log(StringDecoder.decode(byteArrayOf(), 64))
        }

        binding.shareTimelineButton.setOnClickListener {
            EventDispatcher.instance.onEvent(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 23))
            shareScreenshot(this, 1)
        }

    }

    /**
     * The dialog closes whenever the fragment pauses, for example when another activity comes to
     * the front after sharing.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
