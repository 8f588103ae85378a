package lib.widget.load.listener

/** Asked for a list's next page (no code in the tree; written from its callers): the news lists' load-more listener, which XSwipeRefreshLayout calls. */
fun interface Callback {
    fun onLoad()
}
