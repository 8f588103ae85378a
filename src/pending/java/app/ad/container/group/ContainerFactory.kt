package app.ad.container.group

import android.view.ViewGroup

fun ViewGroup.wrap(): ViewGroupContainer {
    return ViewGroupContainer(this)
}
