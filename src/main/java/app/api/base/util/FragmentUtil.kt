package app.api.base.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Adds a fragment to a container (the popup page's child pages; in no file, written from its calls); no fragment, nothing. */
object FragmentUtil {
    @JvmStatic
    fun add(manager: FragmentManager, fragment: Fragment?, containerId: Int, tag: String) {
        fragment ?: return
        manager.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss()
    }
}
