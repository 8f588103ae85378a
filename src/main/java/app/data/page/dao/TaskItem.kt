/*
 * Pairs a title with a suspending Boolean action; the mutable state starts at 1 and is excluded
 * from equality.
 */
package app.data.page.dao

data class TaskItem(val title: String, val action: suspend () -> Boolean) {
    var state = 1
}
