/*
 * Tints the status bar with the phrase colour, then fetches a fragment through the router and adds
 * it over the window's content view.
 */
package i.phrase.main

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.base.ui.AppBaseActivity
import support.text.StringDecoder
import app.phrase.R

@Route(path = "/phrase/main")
class PhraseMainActivity : AppBaseActivity() {
    override fun initContent() {
        ARouter.getInstance().inject(this)
        val statusBarColor = ContextCompat.getColor(this, R.color.PhraseStatusBar)
        window.setStatusBarColor(statusBarColor)
        // If navigation throws or returns something other than a Fragment, the method returns
        // early and only the tinted status bar remains.
        val fragment: Fragment = runCatching { ARouter.getInstance().build(
            StringDecoder.decode(ByteArray(0), 171)
        ).navigation() }.getOrNull() as? Fragment ?: return
        val trans = supportFragmentManager.beginTransaction()
        // The fragment's simple class name serves as its tag in the fragment manager.
        val tag = fragment.javaClass.simpleName
        trans.add(android.R.id.content, fragment, tag).commit()
    }
}
