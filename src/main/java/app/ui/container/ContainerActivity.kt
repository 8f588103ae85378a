/*
 * Shows one fragment picked at runtime by an ARouter route. On content setup it reads a route
 * string from the intent extras, removes one entry from the extras, and builds that route with the
 * rest. If the result is a Fragment, it is committed into the container view. Otherwise the
 * activity pops its back stack or finishes. Window setup also lets content extend into short-edge
 * display cutouts on API 28 and above.
 */
package app.ui.container

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ui.AppBaseActivity
import androidx.appcompat.R.id as ConfigWrapper
import com.alibaba.android.arouter.launcher.ARouter as Navigator
import app.runtime.reflect.calls.MethodInvoker
import support.text.StringDecoder
import app.device.FragmentCommitter
import app.download.util.Logger
import app.strings.ByteStringDecoder

@Route(path = "/open/activity/container")
open class ContainerActivity : AppBaseActivity() {
    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 68)
        }
    }

    public open fun configureWindow(savedInstanceState: Bundle?): Unit {
        // Both window calls go through MethodInvoker, and the View returned by the first call is
        // the target of the second.
        val view: View = MethodInvoker.invokeForView(byteArrayOf(), 76, window, 0)
        MethodInvoker.invokeWithInt(byteArrayOf(), 153, view, 1280)
        if (Build.VERSION.SDK_INT >= 28) {
            // Assigning the attributes back to the window afterwards is what applies the cutout
            // mode.
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        findViewById<Toolbar>(ConfigWrapper.action_bar)
    }

    /**
     * configureWindow never reads its argument, so the null passed here changes nothing.
     */
    override fun setupWindow() = configureWindow(null)

    public override fun initContent(): Unit {
        val bundle: Bundle? = intent.extras
        var `fun`: Fragment? = null
        if (bundle == null) {
            Logger.logError(StringDecoder.decode(byteArrayOf(), 112), StringDecoder.decode(byteArrayOf(), 2))
        } else {
            val routing: String? = bundle.getString(ByteStringDecoder.decode(byteArrayOf(), 25))
            if (routing == null) {
                Logger.logError(ByteStringDecoder.decode(byteArrayOf(), 46), StringDecoder.decode(byteArrayOf(), 79))
            } else {
                Logger.logInfo(StringDecoder.decode(byteArrayOf(), 86), ByteStringDecoder.decode(byteArrayOf(), 159) + routing)
                bundle.remove(ByteStringDecoder.decode(byteArrayOf(), 186))
                // The safe cast gives null when navigation returns null or something that is not a
                // Fragment, which sends control to the fallback below.
                `fun` = Navigator.getInstance().build(routing).with(bundle).navigation() as? Fragment
            }
        }
        Logger.logInfo(ByteStringDecoder.decode(byteArrayOf(), 248), StringDecoder.decode(byteArrayOf(), 191) + `fun`)
        if (`fun` != null) {
            FragmentCommitter.commitFragment(supportFragmentManager, `fun`, getContainerId(), "")
        } else {
            // With no fragment, the activity pops one back-stack entry if there is one, and
            // otherwise finishes instead of staying blank.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    /**
     * Subclasses may override this to commit the fragment into a different view.
     */
    public open fun getContainerId(): Int {
        return android.R.id.content}

    }
