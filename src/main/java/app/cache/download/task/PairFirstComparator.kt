/*
 * Orders nullable pairs by their String first component with case-sensitive comparison, putting
 * null pairs after every non-null pair.
 */
package app.cache.download.task

import java.util.Comparator

class PairFirstComparator : Comparator<Pair<String, *>?> {
    override fun compare(
        o1: Pair<String, *>?,
        o2: Pair<String, *>?,
    ): Int {
        if (o1 == null && o2 == null) return 0
        if (o1 == null) return 1
        if (o2 == null) return -1
        return o1.first.compareTo(o2.first)
    }
}
