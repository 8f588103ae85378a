/*
 * Lays the window out edge to edge, reads an image path from the launching Intent, starts
 * background recognition of that image, and shows a PhotoEditFrag with the path and the current
 * ScanManager type. The activity finishes once that fragment's result stream emits.
 */
package scan.photo.page

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.alibaba.android.arouter.facade.annotation.Route

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.base.ui.AppBaseActivity
import app.feature.photo.edit.dialog.PhotoEditFrag
import app.feature.photo.scan.ScanManager
import app.download.util.Logger as ScanLogger

/**
 * 扫一扫
 */
@Route(path = "/photo/scan")
class PhotoScanActivity : AppBaseActivity() {

    /**
     * Overwritten in initContent by the Intent extra, which is null when the extra is missing.
     */
    var imagePath: String? = ""

    override fun initContent() {
        window.run {
            val view = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.o0oOoOoO(byteArrayOf(), 76, this, 0)
            o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oo0oo0OO(byteArrayOf(), 153, view, 1280)
        }
        // Cutout mode exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attr = window.attributes
            attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attr
        }
        window.run {
            // Lets content draw behind the status bar and asks for dark status bar icons.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        imagePath = intent.getStringExtra(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 51))
        ScanLogger.getInstance().d(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 145) + imagePath)
        // With a null path no recognition runs, but the fragment is still shown with a null path.
        imagePath?.let {
            ScanLogger.getInstance().d(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 143) + it)
            val applicationContext = applicationContext
            val targetWidth = ScanManager.targetWidth
            val targetHeight = ScanManager.targetHeight
            // 在 IO 线程中识别图片
            GlobalScope.launch(Dispatchers.IO) {
                // GlobalScope does not follow this activity's lifecycle, so recognition keeps
                // running after finish(). Only the application context and the target size read at
                // launch go into it.
                ScanManager.recognize(applicationContext, it, targetWidth, targetHeight)
            }
        }
        PhotoEditFrag().apply {
            arguments = Bundle().apply {
                this.putString(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 145), imagePath)
                this.putString(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 75), ScanManager.type.value)
            }
        }.showForResult(supportFragmentManager, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 156))
            .subscribeBy { finish() }
    }
}
