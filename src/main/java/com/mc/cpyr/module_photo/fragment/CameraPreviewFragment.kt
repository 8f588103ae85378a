/*
 * Camera preview screen registered with ARouter at "/photo/camera". initLayout updates open
 * counters kept in MMKV and wires the on-screen controls. Each onResume builds a new
 * CameraRenderer thread and a CameraXController, and the controller is used as the presenter.
 * onPause stops the presenter and detaches the zoom controller's listener, and onStop quits the
 * render looper. Surface events and captures reach the render thread as handler messages 1, 3 and
 * 4, so renderer, presenter and cameraController must be assigned in onResume before any of these
 * paths run.
 */
package com.mc.cpyr.module_photo.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.module_photo.camera.render.CameraRenderer
import com.mc.cpyr.module_photo.widget.CainTextureView
import com.tencent.mmkv.MMKV

import java.util.Objects
import java.util.concurrent.Executor

import app.base.ui.BaseLayoutFragment
import face.storage.FaceTypeManager
import com.mc.cpyr.common.util.PermissionHelper as FragmentPermissions
import app.download.util.Logger
import app.face.lib.photo.R
import app.camera.controller.CameraEvents
import app.photo.fragment.CameraPermissionHandler
import app.camera.controller.CameraXController
import app.face.lib.photo.camera.CameraZoomController
import app.camera.controller.ImageAnalyzer
import app.camera.controller.PlaybackListener
import app.camera.controller.StateCallback
import app.camera.controller.VideoPlayer
import app.ui.binding.PreviewBinding
import support.text.StringDecoder
import app.debug.EventDispatcher
import app.permission.throttledClicks
import codec.text.TextDecoder

@Route(path = "/photo/camera")
class CameraPreviewFragment : BaseLayoutFragment<PreviewBinding>(),
    ImageAnalyzer,
    StateCallback,
    PlaybackListener,
    CameraEvents {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Default MMKV instance that holds the open counters.
     */
    private val kv: MMKV = MMKV.defaultMMKV()

    /**
     * These lateinit fields are assigned in onResume; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraController: CameraZoomController
    lateinit var renderer: CameraRenderer
    lateinit var presenter: VideoPlayer
    lateinit var textureView: CainTextureView

    // Forwards surface lifecycle and size changes to the render thread.
    val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        // Queues message 1 carrying the texture before passing on the size, so the render thread
        // gets the surface ahead of the size notification.
        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
            val handler = renderer.handler
            handler.sendMessage(handler.obtainMessage(1, texture))
            renderer.notifyPreviewSize(width, height)
        }

        // Queues message 3 for the render thread, then returns true, which tells TextureView to
        // release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
            val handler = renderer.handler
            handler.sendMessage(handler.obtainMessage(3))
            Logger.d(TextDecoder.decode(byteArrayOf(), 135))
            return true
        }

        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
            renderer.notifyPreviewSize(width, height)
        }

        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
    }

    @SuppressLint("RestrictedApi")
    override fun initLayout() {
        // Reads an int under one decoded key, with a default of 1 when nothing is stored, and
        // writes that value plus one under a decoded key; on a first open the stored value becomes
        // 2.
        kv.encode(TextDecoder.decode(byteArrayOf(), 64), kv.decodeInt(StringDecoder.decode(byteArrayOf(), 241), 1) + 1)
        // Per face type open counter
        when (FaceTypeManager.type.ordinal) {
            0 -> {
                kv.encode(StringDecoder.decode(byteArrayOf(), 137), kv.decodeInt(StringDecoder.decode(byteArrayOf(), 123), 1) + 1)
            }
            1 -> {
                kv.encode(StringDecoder.decode(byteArrayOf(), 185), kv.decodeInt(StringDecoder.decode(byteArrayOf(), 174), 1) + 1)
            }
            2 -> {
                kv.encode(StringDecoder.decode(byteArrayOf(), 253), kv.decodeInt(TextDecoder.decode(byteArrayOf(), 180), 1) + 1)
            }
            3 -> {
                kv.encode(TextDecoder.decode(byteArrayOf(), 208), kv.decodeInt(StringDecoder.decode(byteArrayOf(), 48), 1) + 1)
            }
            else -> {}
        }

        with(binding as PreviewBinding) {
            titleView.text = FaceTypeManager.type.value
            // Records the event and uploads through FaceTypeManager, then finishes the host
            // activity; the ?. skips the finish when the fragment is detached.
            closeButton.throttledClicks {
                EventDispatcher.trackScreen(TextDecoder.decode(byteArrayOf(), 204))
                FaceTypeManager.upload(TextDecoder.decode(byteArrayOf(), 148))
                activity?.finish()
            }
            // Logs presenter.isPrepared() and then redraws the flash icon from the presenter's
            // current position; it sends nothing to the camera.
            flashButton.throttledClicks {
                EventDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 240))
                val flashOn = presenter.isPrepared()
                Logger.d(TextDecoder.decode(byteArrayOf(), 129) + flashOn)
                toggleFlashIcon()
            }
            // Re-enables capture, which the capture handler disabled, and restarts the presenter
            // after the pause that capture performs.
            switchButton.throttledClicks {
                EventDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 96))
                (binding as PreviewBinding).captureButton.isEnabled = true
                presenter.start()
            }
            backButton.throttledClicks {
                EventDispatcher.trackScreen(TextDecoder.decode(byteArrayOf(), 118))
                FragmentPermissions.request(this@CameraPreviewFragment, arrayOf()) { }
            }
            // Disables itself so repeated taps cannot queue extra captures. It then pauses the
            // presenter and sets the renderer's audio flag under renderer.lock before queuing
            // message 4.
            captureButton.throttledClicks {
                EventDispatcher.trackScreen(TextDecoder.decode(byteArrayOf(), 12))
                (binding as PreviewBinding).captureButton.isEnabled = false
                Logger.d(TextDecoder.decode(byteArrayOf(), 158) + presenter.getVolume())
                presenter.pause()
                val renderer = renderer
                synchronized(renderer.lock) {
                    renderer.audioVolumeLambda.enabled = true
                }
                renderer.handler.sendEmptyMessage(4)
            }
            // INVISIBLE hides the bar while keeping its layout space, so nearby views don't move
            // when it is toggled.
            toggleButton.setOnClickListener {
                EventDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 13))
                if ((binding as PreviewBinding).zoomBar.visibility == View.VISIBLE)
                    (binding as PreviewBinding).zoomBar.visibility = View.INVISIBLE
                else
                    (binding as PreviewBinding).zoomBar.visibility = View.VISIBLE
            }
            zoomBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Scales progress by 1/100, so a progress of 50 sets both linearZoom and
                    // zoomRatio to 0.5.
                    val v = progress / 100f
                    cameraController.zoomState.linearZoom = v
                    cameraController.zoomState.zoomRatio = v
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }
    }

    fun toggleFlashIcon() {
        // A current position of 1 shows the open icon, and every other value shows the closed
        // icon.
        if (presenter.getCurrentPosition() == 1) {
            (binding as PreviewBinding).flashButton.setBackgroundResource(R.drawable.photo_icon_sg_open)
        } else {
            (binding as PreviewBinding).flashButton.setBackgroundResource(R.drawable.photo_icon_sg_close)
        }
    }

    /**
     * Passes false for attachToParent because the fragment container adds the returned root view.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PreviewBinding {
        val previewBinding: PreviewBinding = PreviewBinding.inflate(inflater, container, false)
        return previewBinding
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        Logger.d(StringDecoder.decode(byteArrayOf(), 156))
        super.onDetach()
    }

    /**
     * Stops the presenter and clears the listener so paused screens get no zoom callbacks;
     * onResume sets both up again. The requireNonNull throws if renderer was never assigned.
     */
    override fun onPause() {
        super.onPause()
        Logger.d(StringDecoder.decode(byteArrayOf(), 131))
        Objects.requireNonNull(renderer)
        presenter.stop()
        cameraController.listener = null
    }

    override fun onResume() {
        super.onResume()
        EventDispatcher.trackScreen(TextDecoder.decode(byteArrayOf(), 176))
        Logger.d(TextDecoder.decode(byteArrayOf(), 87))
        FaceTypeManager.upload(TextDecoder.decode(byteArrayOf(), 112))

        // The shared controller instance is fetched again on every resume.
        cameraController = CameraZoomController.instance
        // A resume without a stop in between: stops the earlier render thread's looper before its replacement starts
        if (this::renderer.isInitialized) synchronized(this.renderer) { this.renderer.getLooper()?.quitSafely() }
        // A new renderer is created on every resume. The running flag, checked and set under the
        // renderer's monitor, makes start() run once for this instance.
        val renderer = CameraRenderer(requireContext())
        this.renderer = renderer
        synchronized(renderer) {
            if (!renderer.running) {
                renderer.start()
                renderer.running = true
            }
        }

        // The main executor delivers the controller's callbacks on the UI thread.
        val mainExecutor: Executor = ContextCompat.getMainExecutor(requireContext())
        val controller = CameraXController(this, mainExecutor)
        presenter = controller
        // This fragment serves as analyzer, playback listener and state callback. The presenter is
        // muted before the permission request below.
        controller.setAnalyzer(this)
        presenter.setPlaybackListener(this)
        presenter.setStateCallback(this)
        presenter.setMuted(true)

        FragmentPermissions.request(this, arrayOf(), CameraPermissionHandler(this))
        // Runs after presenter is assigned, because toggleFlashIcon reads its position.
        toggleFlashIcon()
        (binding as PreviewBinding).captureButton.isEnabled = true
        // The listener is set last, so zoom callbacks arrive only after the renderer and presenter
        // are ready.
        cameraController.listener = this
    }

    override fun onStop() {
        super.onStop()
        Logger.d(TextDecoder.decode(byteArrayOf(), 151))

        // Stops the render thread's looper
        synchronized(renderer) { renderer.getLooper()?.quitSafely() }
    }

}
