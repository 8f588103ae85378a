/*
 * Shows the page's back button once the app bar has scrolled more than 1000 pixels up, and hides
 * it otherwise. It reaches the button through the fragment's binding cast to MainPagerBaseBinding.
 */
package app.fenriza.fragment.listener

import android.view.View

import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

import app.camera.databinding.MainPagerBaseBinding

class AppBarOffsetListener(
    private val fragment: FenriZaFragment
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
        // The offset is negative as the bar collapses. For example, -1001 shows the button, while
        // -1000 or 0 hides it. INVISIBLE keeps the button's layout space.
        if (i < -1000) {  // 设置一个阈值
            (fragment.requireBinding() as MainPagerBaseBinding).backButton.run {
                visibility = View.VISIBLE
            } // 显示返回按钮
        } else {
            (fragment.requireBinding() as MainPagerBaseBinding).backButton.run {
                visibility =
                    View.INVISIBLE // 隐藏返回按钮
            }
        }
    }
}
