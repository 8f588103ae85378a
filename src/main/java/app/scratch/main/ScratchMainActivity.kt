/*
 * Hosts a fragment obtained through ARouter as the whole content of the activity, after taking the
 * status bar color from the theme. If routing throws or returns something other than a Fragment,
 * the screen stays empty.
 */
package app.scratch.main

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.common.theme.R
import app.base.ui.AppBaseActivity

@Route(path = "/mirorio/pages/main")
class ScratchMainActivity: AppBaseActivity() {
    override fun initContent() {
        val statusBarColor = ContextCompat.getColor(this, R.color.colorStatusBar)
        window.statusBarColor = statusBarColor
        
        // runCatching turns any routing exception into null.
        val route = runCatching { ARouter.getInstance()
            .build(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 198))
            .navigation() }.getOrNull()
        
        // Show the routed fragment over the whole content area
        val fragment = route as? Fragment ?: return
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(android.R.id.content, fragment)
        // commit schedules the replace to run later rather than at once.
        transaction.commit()
    }
}
