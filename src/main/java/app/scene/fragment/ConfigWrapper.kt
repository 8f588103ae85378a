package app.scene.fragment

import androidx.fragment.app.Fragment
import app.db.functional.TwoArgConsumer

/**
 * The popup plug-ins' default content page (`PluginModule.createFragment`), in no file and written from that call: a
 * plug-in without a page of its own has nothing to show, so once the page is first resumed it hands itself back to the
 * session's callback with false (nothing shown), as a page that doesn't fit its plug-in does.
 */
class ConfigWrapper : Fragment() {
    private var callback: TwoArgConsumer<Fragment, Boolean>? = null

    override fun onResume() {
        super.onResume()
        val done = callback ?: return
        callback = null
        done.accept(this, false)
    }

    companion object {
        @JvmStatic
        fun create(callback: TwoArgConsumer<Fragment, Boolean>): Fragment = ConfigWrapper().also { it.callback = callback }

        /** The Wi-Fi disconnect card's page (WifiHotspotDialog, in no file): it has no content of its own either. */
        @JvmStatic
        fun newInstance(callback: TwoArgConsumer<Fragment, Boolean>): Fragment = create(callback)
    }
}
