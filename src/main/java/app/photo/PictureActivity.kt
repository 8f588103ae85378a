/*
 * Shows one picture full screen, reached through the "/photo/picture" route. onCreate reads the
 * image path from the launching intent, sets the title from FaceTypeManager, and loads the picture
 * into a zoomable view with a cross-fade. setupWindow adjusts the window and decor view through
 * IndirectCall before the content is shown. Each onResume reports an event and calls
 * FaceTypeManager.upload.
 */
package app.photo

import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import com.alibaba.android.arouter.facade.annotation.Route

import app.base.ui.AppBaseActivity
import com.bumptech.glide.Glide as ImageLoader
import com.bumptech.glide.RequestManager as ImageRequests
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as TransitionOptions
import app.debug.EventDispatcher
import face.storage.FaceTypeManager
import app.download.util.Logger
import lib.photo.core.main.R
import app.ui.binding.PhotoPreviewBinding
import lib.runtime.calls.invoke.core.IndirectCall
import app.strings.ByteStringDecoder

import shared.binding.TrackingManager as ContentBinding
import support.strings.StringDecoder

@Route(path = "/photo/picture")
class PictureActivity : AppBaseActivity() {

    /**
     * Starts empty and is overwritten in onCreate by the intent extra, so it is null when the
     * launching intent lacks that extra.
     */
    var picturePath: String? = ""

    /**
     * Both blocks pass fixed numeric arguments through IndirectCall to the window's views; on API
     * 28 and later the layout also extends into short-edge display cutouts.
     */
    override fun setupWindow() {
        window.let {
            val view = IndirectCall.viewFromWindow(byteArrayOf(), 76, it, 0)
            IndirectCall.callOnView(byteArrayOf(), 153, view, 1280)
            if (Build.VERSION.SDK_INT >= 28) {
                val attributes = it.attributes
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Assigning the attributes back is what applies the changed cutout mode to the
                // window.
                it.attributes = attributes
            }
        }

        window.let {
            IndirectCall.callOnView(byteArrayOf(), 132, it.decorView, 9216)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated through ContentBinding and cast to PhotoPreviewBinding, so the
        // layout must produce that binding type or the cast throws.
        val bindind = ContentBinding.setContentView(this, R.layout.photo_activity_result_picture) as PhotoPreviewBinding
        bindind.viewModel = Listener()
        bindind.titleView.text = FaceTypeManager.type.value

        // Lets the user zoom out to half of the fitted size.
        bindind.photoView.setMinimumScale(0.5f)

        picturePath = intent.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 38))
        // This logs the same path that the image load below uses, including a null one.
        Logger.instance().debug(StringDecoder.decode(byteArrayOf(), 57) + picturePath)

        (ImageLoader.with(bindind.photoView) as ImageRequests).load(picturePath)
            .transition(TransitionOptions.withCrossFade())
            .into(bindind.photoView)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reports again.
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 38))
        FaceTypeManager.upload(StringDecoder.decode(byteArrayOf(), 87))
    }

    /**
     * Has no members; an instance is only handed to the binding as its viewModel.
     */
    inner class Listener

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
