/*
 * Hosts the camera photo preview screen, reached through the ARouter path /photo/preview. onCreate
 * inflates the layout with data binding and writes true to MMKV. initContent lets the window draw
 * edge to edge, including into the short-edge display cutout on Android P and later. It then adds
 * a fragment fetched from ARouter into the view_fragment container.
 */
package app.photo.preview

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.ui.AppBaseActivity
import app.download.util.MmkvStore
import com.photo.camera.preview.R

/*****************
 *
 * 拍照预览页面
 *
 *****************/
@Route(path = "/photo/preview")
class PhotoPreviewActivity : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.photo_activity_camera_preview)
        // Writes true under the key returned by oO0o0o00 each time the activity is created.
        MmkvStore.instance.kv.encode(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 243),
            true)
    }

    override fun initContent() {
        window.run {
            //全屏布局
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The attributes are read, edited and assigned back, so the window applies the new
                // cutout mode.
                val lp = attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
        }
        //状态栏使用深色图标
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // runCatching turns any navigation failure into null, and the is-Fragment check below
        // skips the add when null or a non-Fragment comes back.
        val pagePreviewFragment: Any? = runCatching { ARouter
                .getInstance()
                .build(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 30))
                .navigation() }.getOrNull()

        if (pagePreviewFragment is Fragment) {
            supportFragmentManager.commit {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // The fragment's simple class name serves as its tag, so it can be found again by
                // that name.
                add(R.id.view_fragment,
                    pagePreviewFragment,
                    pagePreviewFragment.javaClass.simpleName)
            }
        }
    }

}
