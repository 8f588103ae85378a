/*
 * Gives each TabLayout tab a newly inflated custom view that shows the title at the same position,
 * and stores the view's TextView as its tag.
 */
package app.fenriza.fragment.listener

import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import com.photo.app.fenriza.R

class TabConfigurator(
    private val fragment: FenriZaFragment,
    private val tabTitles: List<String>
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The null parent means no container layout params apply; tabTitles needs an entry for
        // every position.
        val view = fragment.layoutInflater.inflate(R.layout.magic_camera_tab_select2, null as ViewGroup?)
        val textView = view.findViewById<TextView>(R.id.text)
        view.tag = textView
        textView.text = tabTitles[position]
        tab.customView = view
        tab.oOOoooO0(tabTitles[position])
    }
}
