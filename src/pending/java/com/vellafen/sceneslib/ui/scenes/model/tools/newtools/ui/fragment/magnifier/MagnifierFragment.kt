package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import androidx.camera.core.CameraControl
import androidx.core.app.ActivityCompat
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
import com.app.scenes.ui.home.model.tools.newtools.util.Checks
import com.app.scenes.ui.home.model.tools.newtools.util.SceneFiles
import app.pictureviewer.viewmodel.PlaceholderViewModel
import app.pictureviewer.viewmodel.ViewModelFactory
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.toast.ToastUtil
import com.common.util.data.cache.memory.PreferenceManager
import com.common.util.data.flag.store.FlagStore
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import oooO00o0.oO0OoOo0.oOOOoo0o.OO00
import oooO00o0.oO0OoOo0.oOOOoo0o.o0O000
import oooO00o0.oO0OoOo0.oOOOoo0o.o0OOOo0
import oooO00o0.oO0OoOo0.oOOOoo0o.o0o000o0
import oooO00o0.oO0OoOo0.oOOOoo0o.oO00Oo0
import oooO00o0.oO0OoOo0.oOOOoo0o.ooO0oo
import oooO00o0.oO0OoOo0.oOOOoo0o.oo0o0ooO.oO0o0o00
import oooO00o0.oO0OoOo0.oOOOoo0o.oo0o0ooO.oo000OOO
import oooO00o0.oO0OoOo0.oOOOoo0o.oo0o0ooO.oo0oo0O0
import oooO00o0.oO0OoOo0.oOOOoo0o.oo0o0ooO.ooOooo
import oooO00o0.oO0OoOo0.oOOoooO0.oo00OO

@Route(path = "/new_tools/magnifier")
class MagnifierFragment : BaseBindingFragment<MagnifierFragmentBinding, BaseViewModel>() {
    var isReady: Boolean = false

    var imageCapture: oO00Oo0? = null
    var camera: ooO0oo? = null
    lateinit var cameraInfo: o0O000
    lateinit var cameraControl: CameraControl
    var preview: o0o000o0? = null
    lateinit var imageAnalysis: o0OOOo0

    var cameraProvider: oo00OO? = null
    var isFlagSet: Boolean = false
    var autoRotateSetting: Int = 0
    lateinit var imageDir: File
    var cameraSelector: OO00 = OO00.oOOoooO0
    var captureMode: Int = 1
    var aspectMode: Int = 1

    private var pickImageRequestCode: Int = 2
    private val logTag: String = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(
        byteArrayOf(),
        216
    )
    private val mainExecutor: Executor by lazy { ContextCompat.getMainExecutor(requireContext()) }

    override fun getLayoutId(): Int = R.layout.magnifier_fragment

    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(this, ViewModelFactory()).get(PlaceholderViewModel::class.java)

    override fun initView() {
        if (checkPermissions()) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                Checks.permissions,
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

        val analysisBuilder = o0OOOo0.oOOOoo0o()
        val size = if (aspectMode == 0)
            Size(720, 960)
        else
            Size(720, 1280)
        analysisBuilder.oooOOOo0.ooOOOoOO(oo000OOO.oO0OoOo0, ooOooo.oOOO0Oo, size)
        analysisBuilder.oooOOOo0.ooOOOoOO(oO0o0o00.oooO000, ooOooo.oOOO0Oo, 0)

        imageAnalysis = analysisBuilder.ooooO0oO()

        val appContext: Context = requireActivity()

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

    fun checkPermissions(): Boolean {
        Checks.permissions.forEach {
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
        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val projection = arrayOf<String>()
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

    override fun onDestroy() {
        cameraProvider?.o00OoOOO()
        mBinding.saveButton.postInvalidate()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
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
        cameraProvider?.o00OoOOO()
        mBinding.saveButton.postInvalidate()
        super.onStop()
    }

    @SuppressLint("RestrictedApi", "WrongConstant")
    private fun startCamera() {
        Executors.newSingleThreadExecutor()
        val provider = oo00OO.oOOoooO0(requireContext())

        provider.addListener({
            cameraProvider = provider.get()

            preview = o0o000o0.oOOOoo0o()
                .ooooO0oO()
                .apply { O00O00O0(mBinding.previewView.surfaceProvider) }

            imageCapture = oO00Oo0.o00OoOOO_2()
                .apply {
                    this.oo00OO(aspectMode)
                    oooOOOo0_4.let {
                        it.ooOOOoOO(
                            oo0oo0O0.oOOO0Oo,
                            ooOooo.oOOO0Oo,
                            2
                        )
                        it.ooOOOoOO(
                            oo0oo0O0.oooO000,
                            ooOooo.oOOO0Oo,
                            0
                        )
                    }
                }
                .ooooO0oO()

            // Map the device orientation in degrees to the capture target rotation
            object : OrientationEventListener(requireContext()) {
                override fun onOrientationChanged(degrees: Int) {
                    imageCapture!!.o0Oo0oO(
                        when (degrees) {
                            in 45..134 -> Surface.ROTATION_270
                            in 135..224 -> Surface.ROTATION_180
                            in 225..314 -> Surface.ROTATION_90
                            else -> Surface.ROTATION_0
                        }
                    )
                }
            }.enable()

            try {
                cameraProvider?.o00OoOOO()
                camera = cameraProvider?.oooOOOo0(
                    this,
                    cameraSelector,
                    null,
                    preview,
                    imageCapture,
                    imageAnalysis
                )
                cameraInfo = camera!!.oOOOoo0o()
                cameraControl = camera!!.ooooO0oO()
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

    private fun setupPreviewTouch() {
        CameraXPreviewViewTouchListener2(requireContext()).let {
            it.zoomListener = MagnifierZoomListener(this, cameraInfo.oOOOoooo())
            mBinding.previewView.setOnTouchListener(it)
        }
    }
}
