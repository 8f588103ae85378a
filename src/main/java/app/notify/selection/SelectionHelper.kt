package app.notify.selection

/** A list's selection (missing from the first commit; written from its callers): the chosen items and their list. */
class SelectionHelper<T>(val adapter: Host<T>) {
    val items = mutableListOf<T>()

    interface Host<T> {
        fun getSelectableItems(): List<T>
        fun refreshItem(oldIndex: Int)
        fun refreshAll()
        fun getMaxCount(): Int
    }
}
