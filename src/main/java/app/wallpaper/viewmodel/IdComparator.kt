/*
 * Sorts ImageInfo items in ascending order of imgSort after toInt(); a non-ImageInfo item or a
 * null imgSort throws.
 */
package app.wallpaper.viewmodel

import app.network.api2.ImageInfo
import java.util.Comparator

class IdComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return (o1 as ImageInfo).imgSort!!.toInt().compareTo((o2 as ImageInfo).imgSort!!.toInt())
    }
}
