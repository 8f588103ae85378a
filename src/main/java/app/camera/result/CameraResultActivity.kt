/*
 * Sets up a full-screen camera result screen. setupWindow adjusts the system UI flags and, on
 * Android P and later, lets the window extend into display cutouts. It then asks ARouter for a
 * fragment at a path from ByteStringDecoder and puts it over the content view. If navigation fails
 * or returns something that is not a Fragment, no fragment is added.
 */
package app.camera.result

import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.base.ui.AppBaseActivity

import app.strings.ByteStringDecoder
import com.util.ui.view.ViewHelpers

@Route(path = "/magic/camera/result/main")
class CameraResultActivity : AppBaseActivity() {

    override fun setupWindow() {
        val window = window
        val decorView: View = ViewHelpers.resolveDecorView(byteArrayOf(), 76, window, 0)
        ViewHelpers.applySystemUiVisibility(byteArrayOf(), 153, decorView, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the attributes back makes the window apply the new cutout mode.
            window.attributes = lp
        }

        // setSystemUiVisibility replaces all flags on this decor view with these two, so any
        // earlier flags on the same view are lost.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        val fragment: Fragment? =
                runCatching { ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 72)).navigation() }.getOrNull() as? Fragment
        if (fragment != null) {
            // 1.Get SupportFragmentManager, while call 'beginTransaction()', you get an instance of 'FragmentTransaction'.
            // 2.Call 'commit()' to commit your transaction.(DON'T forget it!)
            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            // 3.Call 'replace()' to position fragment carrier.
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Replacing android.R.id.content covers the whole content area, and the fragment is
            // tagged with its class's simple name.
            transaction.replace(android.R.id.content, fragment, fragment::class.java.simpleName)
            // commit only schedules the transaction; it runs later on the main thread.
            transaction.commit()
        }
    }
}
