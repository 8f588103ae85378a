package app.search

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.base.ui.AppBaseActivity

/** The search page: shows the search fragments (the results page among them) in its content. */
class SearchActivity : AppBaseActivity() {
    override fun initContent() {
        setContentView(FrameLayout(this).apply { id = android.R.id.custom })
    }

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(android.R.id.custom, fragment).commitAllowingStateLoss()
    }
}
