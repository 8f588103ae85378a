package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import lib.widget.load.listener.Callback

/**
 * The news module's pull-to-refresh layout (its own widget, under an androidx-like package; no code in the tree):
 * a SwipeRefreshLayout whose list also asks for the next page once it is scrolled to its end, while the load state
 * is NORMAL and no refresh runs.
 */
class XSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    enum class LoadState { NORMAL, LOADING, NO_MORE }

    /** Asked for the next page (the news list's name for [Callback]). */
    fun interface OnLoadListener : Callback

    var loadState = LoadState.NORMAL

    private var onLoadListener: Callback? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
        }
    }

    fun setOnLoadListener(listener: Callback?) {
        onLoadListener = listener
    }

    /** Asks the listener for the next page, unless one is loading, none is left or a refresh runs. */
    fun loadMore() {
        if (loadState != LoadState.NORMAL || isRefreshing) return
        loadState = LoadState.LOADING
        onLoadListener?.onLoad()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        (child as? RecyclerView)?.addOnScrollListener(scrollListener)
    }
}
