/*
 * Orders tasks by descending priority, e.g. 5 before 3.
 */
package app.news.order

import java.util.Comparator

object RankComparator : Comparator<Task> {
    override fun compare(o1: Task, o2: Task): Int = o2.priority - o1.priority
}
