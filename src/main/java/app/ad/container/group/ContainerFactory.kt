/*
 * Wraps a ViewGroup as a ViewGroupContainer, statically callable from Java.
 */
package app.ad.container.group

import android.view.ViewGroup

object ContainerFactory {
    @JvmStatic
    fun wrap(group: ViewGroup): ViewGroupContainer = group.wrap()
}

fun ViewGroup.wrap(): ViewGroupContainer {
    return ViewGroupContainer(this)
}
