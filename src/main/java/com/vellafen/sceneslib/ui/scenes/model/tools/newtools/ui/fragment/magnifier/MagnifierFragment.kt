/*
 * Runs a camera magnifier screen reached through an ARouter route. It checks runtime permissions,
 * then binds a CameraX preview, still-capture and image-analysis use case to this fragment's
 * lifecycle. Button and slider events go to separate listener classes that each receive this
 * fragment. A gallery pick is read back as a file path, stored with a mode value in shared
 * preferences, and followed by navigation to another route. onStop and onDestroy unbind every use
 * case, and afterwards the camera stays unbound until startCamera runs again.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import androidx.camera.core.CameraControl
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.CameraXPreviewViewTouchListener2
import com.app.scenes.R
import com.app.scenes.databinding.MagnifierFragmentBinding
import app.gallery.listener.BrightnessChangeListener
import app.gallery.listener.FlashlightClickListener
import app.gallery.listener.GalleryClickListener
import app.gallery.listener.MagnifierFinishListener
import app.gallery.listener.MagnifierSaveListener
import app.gallery.listener.MagnifierZoomListener
import app.gallery.listener.ModeToggleClickListener
import app.gallery.listener.ZoomChangeListener
import app.scene.anim.Checks
import com.app.scenes.ui.home.model.tools.newtools.util.SceneFiles
import app.pictureviewer.viewmodel.PlaceholderViewModel
import app.pictureviewer.viewmodel.ViewModelFactory
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.toast.ToastUtil
import app.common.util.android.storage.kv.SharedValueHolder as PreferenceManager
import base.prefs.FlagStore
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraInfo
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.ImageCapture
import androidx.camera.core.Camera
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.lifecycle.ProcessCameraProvider

@Route(path = "/new_tools/magnifier")
class MagnifierFragment : BaseBindingFragment<MagnifierFragmentBinding, BaseViewModel>() {
    var isReady: Boolean = false

    var imageCapture: ImageCapture? = null
    var camera: Camera? = null
    lateinit var cameraInfo: CameraInfo
    lateinit var cameraControl: CameraControl
    var preview: Preview? = null
    lateinit var imageAnalysis: ImageAnalysis

    var cameraProvider: ProcessCameraProvider? = null
    var orientationListener: OrientationEventListener? = null
    var isFlagSet: Boolean = false
    var autoRotateSetting: Int = 0
    lateinit var imageDir: File
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    var captureMode: Int = 1
    /**
     * Also passed to setTargetAspectRatio, where CameraX reads 0 as 4:3 and 1 as 16:9; initView
     * uses it to pick the analysis resolution.
     */
    var aspectMode: Int = 1
    var brightness: Int = 0

    /**
     * onActivityResult acts on a result only when its request code equals this value.
     */
    var pickImageRequestCode: Int = 2
    val logTag: String = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(
        byteArrayOf(),
        216
    )
    private val mainExecutor: Executor by lazy { ContextCompat.getMainExecutor(requireContext()) }

    override fun getLayoutId(): Int = R.layout.magnifier_fragment

    /**
     * ViewModelProvider caches per fragment, so each read of this getter returns the same
     * PlaceholderViewModel instance.
     */
    override val viewModel: BaseViewModel get() =
        ViewModelProvider(this, ViewModelFactory()).get(PlaceholderViewModel::class.java)

    /**
     * startCamera may run here before imageAnalysis is built further down. That works because the
     * provider callback is posted to the main executor, so it runs only after initView has
     * returned.
     */
    override fun initView() {
        if (checkPermissions()) {
            startCamera()
        } else {
            // Request code 101 must match the check in onRequestPermissionsResult, which starts
            // the camera once the permissions are granted.
            requestPermissions(
                Checks.names,
                101
            )
        }

        mBinding.finishButton.setOnClickListener(MagnifierFinishListener(this))
        mBinding.saveButton.setOnClickListener(MagnifierSaveListener(this))
        mBinding.modeButton.setOnClickListener(ModeToggleClickListener(this))
        mBinding.galleryButton.setOnClickListener(GalleryClickListener(this))
        mBinding.brightnessSlider.setOnProgressCallback(BrightnessChangeListener(this))
        mBinding.zoomSlider.setOnProgressCallback(ZoomChangeListener(this))
        mBinding.flashlightButton.setOnClickListener(FlashlightClickListener(this))

        val analysisBuilder = ImageAnalysis.Builder()
        // With aspectMode 0 the target is 720x960 (3:4); with any other value, including the
        // default 1, it is 720x1280 (9:16).
        val size = if (aspectMode == 0)
            Size(720, 960)
        else
            Size(720, 1280)
        // The OPTIONAL priority lets this value be overridden if the same option is set again with
        // a higher priority.
        analysisBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, Config.OptionPriority.OPTIONAL, size)
        // 0 is the CameraX keep-only-latest backpressure strategy, so the analyzer gets only the
        // newest frame and older frames are dropped.
        analysisBuilder.mutableConfig.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, Config.OptionPriority.OPTIONAL, 0)

        imageAnalysis = analysisBuilder.build()

        val appContext: Context = requireActivity()

        // If the setting cannot be read, the exception is printed and autoRotateSetting falls back
        // to 0.
        autoRotateSetting = try {
            Settings.System.getInt(
                appContext.contentResolver,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(
                    byteArrayOf(),
                    132
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        // The finish button is hidden only when the stored flag is true; an absent flag defaults
        // to false, so the button stays visible.
        mBinding.finishButton.visibility =
            if (FlagStore.getBoolean(
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
                        byteArrayOf(),
                        152
                    ),
                    false
                )
            ) View.GONE else View.VISIBLE
        imageDir = SceneFiles.getImageDir(requireContext())
    }

    /**
     * Returns false at the first permission not granted. An empty permission list returns true.
     */
    fun checkPermissions(): Boolean {
        Checks.names.forEach {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) return false
        }
        return true
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, a cancelled result or a null intent is ignored.
        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            // The MediaStore DATA column holds the file-system path of the picked image, which the
            // projection asks for.
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = requireActivity().contentResolver
                .query(
                    data.data!!,
                    projection,
                    null,
                    null,
                    null
                )
            cursor?.moveToFirst()
            val filePath = cursor!!.getString(cursor.getColumnIndex(projection[0]))
            cursor.close()

            // The two preference writes happen before navigation, so the target screen can read
            // the mode value 2 and the path when it opens.
            PreferenceManager.getInstance().put(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
                    byteArrayOf(),
                    162
                ),
                2
            )
            PreferenceManager.getInstance().put(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
                    byteArrayOf(),
                    151
                ),
                filePath
            )

            ARouter.getInstance().build(
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(
                    byteArrayOf(),
                    2
                )
            ).navigation()
        }
    }

    /**
     * Disabling the orientation listener stops it from pushing rotations into imageCapture after
     * the fragment is gone.
     */
    override fun onDestroy() {
        cameraProvider?.unbindAll()
        orientationListener?.disable()
        mBinding.saveButton.postInvalidate()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // On denial the screen cannot work, so it shows a toast and finishes the whole hosting
        // activity, not just this fragment.
        if (requestCode == 101) {
            if (checkPermissions()) startCamera() else {
                ToastUtil.showToast(
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(
                        byteArrayOf(),
                        44
                    )
                )
                requireActivity().finish()
            }
        }
    }

    override fun onStop() {
        cameraProvider?.unbindAll()
        mBinding.saveButton.postInvalidate()
        super.onStop()
    }

    @SuppressLint("RestrictedApi", "WrongConstant")
    fun startCamera() {
        Executors.newSingleThreadExecutor()
        val provider = ProcessCameraProvider.getInstance(requireContext())

        // The listener runs on the main thread once the provider future completes, and all camera
        // setup happens inside it.
        provider.addListener({
            cameraProvider = provider.get()

            preview = Preview.Builder()
                .build()
                .apply { setSurfaceProvider(mBinding.previewView.surfaceProvider) }

            // The flash mode 2 is CameraX's flash-off constant and the capture mode 0 is
            // maximize-quality; raw ints are passed, hence the WrongConstant suppression.
            imageCapture = ImageCapture.Builder()
                .apply {
                    this.setTargetAspectRatio(aspectMode)
                    mutableConfig.let {
                        it.insertOption(
                            ImageCaptureConfig.OPTION_FLASH_MODE,
                            Config.OptionPriority.OPTIONAL,
                            2
                        )
                        it.insertOption(
                            ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE,
                            Config.OptionPriority.OPTIONAL,
                            0
                        )
                    }
                }
                .build()

            // Map the device orientation in degrees to the capture target rotation
            orientationListener?.disable()
            // Any earlier listener is disabled first, so repeated startCamera calls leave only one
            // listener updating the rotation. For example, 90 degrees falls in 45..134 and gives
            // ROTATION_270. ORIENTATION_UNKNOWN (-1) falls to the else branch and gives
            // ROTATION_0.
            object : OrientationEventListener(requireContext()) {
                override fun onOrientationChanged(degrees: Int) {
                    imageCapture!!.setTargetRotation(
                        when (degrees) {
                            in 45..134 -> Surface.ROTATION_270
                            in 135..224 -> Surface.ROTATION_180
                            in 225..314 -> Surface.ROTATION_90
                            else -> Surface.ROTATION_0
                        }
                    )
                }
            }.also { orientationListener = it }.enable()

            try {
                // Unbinding first lets startCamera be called again without the new binding
                // clashing with use cases still bound from an earlier call.
                cameraProvider?.unbindAll()
                camera = cameraProvider?.bindToLifecycle(
                    this,
                    cameraSelector,
                    null,
                    preview,
                    imageCapture,
                    imageAnalysis
                )
                // cameraInfo and cameraControl are lateinit and are set only when binding
                // succeeds. If bindToLifecycle throws, the error is logged, they stay unset and
                // the preview gets no touch listener.
                cameraInfo = camera!!.cameraInfo
                cameraControl = camera!!.cameraControl
                setupPreviewTouch()
            } catch (e: Exception) {
                Log.e(
                    logTag,
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(
                        byteArrayOf(),
                        172
                    ),
                    e
                )
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Must run after cameraInfo is assigned, because the zoom listener is given the camera's
     * zoomState LiveData.
     */
    private fun setupPreviewTouch() {
        CameraXPreviewViewTouchListener2(requireContext()).let {
            it.zoomListener = MagnifierZoomListener(this, cameraInfo.zoomState)
            mBinding.previewView.setOnTouchListener(it)
        }
    }
}
