package ad.list.model

/** The row at a list's end that tells whether more is loading, failed (tap to retry) or all is shown. */
class LoadStateItem(var state: Int = STATE_LOADING) {
    companion object {
        const val STATE_LOADING = 0
        const val STATE_ERROR = 1
        const val STATE_END = 2
    }
}
