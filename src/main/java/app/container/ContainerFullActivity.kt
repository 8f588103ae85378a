/*
 * Full-screen variant of ContainerActivity, reached through its router path, that changes only
 * window setup: it passes the decor view and a fixed integer to EncryptedInvoker, then on API 28
 * and up lets content lay out into short-edge display cutouts.
 */
package app.container

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.ui.container.ContainerActivity
import base.crypt.invoke.core.EncryptedInvoker
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container_full")
class ContainerFullActivity : ContainerActivity() {
    override fun configureWindow(savedInstanceState: Bundle?) {
        EncryptedInvoker.invokeWithInt(byteArrayOf(), 204, window.decorView, 5638)

        // Let the content extend into the display cutout area
        if (Build.VERSION.SDK_INT >= 28) {
            val param = window.attributes
            param.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the edited attributes back to the window is what applies the cutout mode.
            window.attributes = param
        }
    }
}
