/*
 * Drives CameraX preview and image analysis behind the VideoPlayer interface, mapping its methods
 * onto camera actions. release() unbinds everything, rebuilds both use cases for the current lens
 * and binds them to the lifecycle owner. start() turns the torch off, unbinds, flips between the
 * front and back lens and rebinds through release(). torchState is shared by three methods:
 * isPrepared() arms or disarms it, pause() flashes the torch when it is armed on the back lens,
 * and buildUseCases() resets it. release() must run before start() or pause() touch the lateinit
 * preview.
 */
package app.camera.controller

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Typeface
import android.util.Size
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.camera.core.ImageAnalysis as ImageAnalysisUseCase
import androidx.camera.core.Preview as PreviewUseCase
import androidx.camera.core.CameraX as CameraProvider
import androidx.camera.core.UseCase
import androidx.appcompat.content.res.AppCompatResources as DrawableLoader
import androidx.lifecycle.LifecycleOwner as AdHost
import support.text.TextCipher
import app.base.core.baseAppComponent
import app.download.util.Logger as LogHelper
import strings.codec.StringCodec
import es.dmoral.toasty.Toasty as StyledToast
import es.dmoral.toasty.R.color as ToastColors
import es.dmoral.toasty.R.drawable as ToastDrawables

class CameraXController(lifecycleOwner: AdHost, executor: Executor) : VideoPlayer {
    private lateinit var listener: PlaybackListener
    private var lifecycleOwner = lifecycleOwner
    /**
     * Value of torchState meaning the torch is armed; 0 means disarmed.
     */
    private val torchOnState = 1

    private val maxHeight = 720
    private val maxWidth = 1280
    /**
     * Target resolution given to both use cases; the width is below the height, so 720 by 1280 is
     * a portrait size.
     */
    private var targetWidth = 720
    private var targetHeight = 1280
    /**
     * Never reassigned in this class, so getDuration always returns targetHeight and getVolume
     * always returns targetWidth.
     */
    private var orientation = 90
    /**
     * Starts true, so the first release() binds the front lens; start() and setMuted change it.
     */
    private var frontFacing = true
    private var torchState = 0
    /**
     * Assigned only in buildUseCases, so release() must run before anything reads them.
     */
    private lateinit var preview: PreviewUseCase
    private lateinit var analysis: ImageAnalysisUseCase
    private lateinit var analyzer: ImageAnalyzer
    private lateinit var stateCallback: StateCallback

    init {
        LogHelper.getInstance().log(StringCodec.decode(byteArrayOf(), 205))
    }

    override fun getOrientation(): Int {
        return orientation
    }

    /**
     * The lens flag flips after unbinding and before release(), so the rebuilt use cases pick up
     * the other lens.
     */
    override fun start() {
        preview.enableTorch(false)
        stop()
        frontFacing = !frontFacing
        release()
    }

    /**
     * Example: with orientation 90 and a target of 720 by 1280 this returns 1280; at 0 or 180 it
     * would return 720.
     */
    override fun getDuration(): Int {
        // A rotation of 90 or 270 degrees swaps width and height
        if (orientation == 90 || orientation == 270) return targetHeight
        return targetWidth
    }

    @SuppressLint("RestrictedApi")
    override fun stop() {
        CameraProvider.getCameraWithLensFacing(if (frontFacing) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
        // Detaches every bound use case, preview included, from the lifecycle.
        CameraProvider.unbindAll()
    }

    override fun setMuted(looping: Boolean) {
        this.frontFacing = looping
    }

    /**
     * Use cases are rebuilt rather than reused because the lens facing is set in their configs at
     * build time; the torch is forced off after binding.
     */
    override fun release() {
        CameraProvider.unbindAll()
        buildUseCases()
        val useCases = arrayOf<UseCase>(preview, analysis)
        CameraProvider.bindToLifecycle(lifecycleOwner, *useCases)
        preview.enableTorch(false)
    }

    override fun setStateCallback(callback: StateCallback) {
        this.stateCallback = callback
    }

    override fun getCurrentPosition(): Int {
        return torchState
    }

    // Flashes the torch for a moment when the back camera is active and the torch is armed
    override fun pause() {
        // Logs the lens flag and torch state before deciding.
        LogHelper.getInstance().log(
            TextCipher.decode(byteArrayOf(), 161) + frontFacing +
                StringCodec.decode(byteArrayOf(), 151) + torchState
        )
        if (!frontFacing && torchState == torchOnState) {
            preview.enableTorch(true)
            // The 500 ms wait runs in a coroutine on ioScope, so the caller returns at once while
            // the torch stays lit.
            ioScope.launch {
                delay(500L)
                preview.enableTorch(false)
            }
        }
    }

    override fun isPlaying(): Boolean {
        return frontFacing
    }

    private fun buildUseCases() {
        // Rebuilding disarms the torch, so after a lens switch isPrepared() has to arm it again.
        torchState = 0
        val builder = PreviewConfig.Builder()
            .setLensFacing(if (frontFacing) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
            .setTargetResolution(Size(targetWidth, targetHeight))
        preview = PreviewUseCase(builder.build())
        preview.setOnPreviewOutputUpdateListener(Preview.OnPreviewOutputUpdateListener { })
        val config = ImageAnalysisConfig.Builder()
            .setLensFacing(if (frontFacing) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
            .setTargetResolution(Size(targetWidth, targetHeight))
            .setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)
            .build()
        analysis = ImageAnalysisUseCase(config)
    }

    // The front camera has no torch, so a notice is shown instead of arming it
    override fun isPrepared(): Boolean {
        if (frontFacing) {
            val message = StringCodec.decode(byteArrayOf(), 53)
            val application: Application = baseAppComponent.application()
            val typeface: Typeface = StyledToast.currentTypeface
            // A duration of 0 is Toast.LENGTH_SHORT; the two trailing flags show the icon and tint
            // the background.
            StyledToast.custom(
                application,
                message,
                DrawableLoader.getDrawable(application, ToastDrawables.ic_info_outline_white_24dp),
                ContextCompat.getColor(application, ToastColors.infoColor),
                ContextCompat.getColor(application, ToastColors.defaultTextColor),
                0,
                true,
                true
            ).show()
            return false
        }
        // Toggle: 0 becomes torchOnState and returns true, torchOnState becomes 0 and returns
        // false, and any other value is left as it is and returns false.
        val state = torchState
        if (state == 0) {
            torchState = torchOnState
            return true
        }
        if (state == torchOnState) {
            torchState = 0
        }
        return false
    }

    fun setAnalyzer(analyzer: ImageAnalyzer) {
        this.analyzer = analyzer
    }

    override fun setPlaybackListener(listener: PlaybackListener) {
        this.listener = listener
    }

    /**
     * Mirror of getDuration: at orientation 90 with a target of 720 by 1280 this returns 720.
     */
    override fun getVolume(): Int {
        // A rotation of 90 or 270 degrees swaps width and height
        if (orientation == 90 || orientation == 270) return targetWidth
        return targetHeight
    }

}
