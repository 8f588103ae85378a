/*
 * Builds the list's last row in code, with no layout file: a FrameLayout that stacks a ProgressBar
 * and a centred TextView. Each bind picks which of the two is visible from the item's state, and
 * sets or clears the row's click listener, so a recycled holder keeps no retry handler from an
 * earlier error row.
 */
package ad.list.view.binder

import ad.list.model.LoadStateItem
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** Shows a [LoadStateItem]: a spinner while loading; otherwise a line that [onRetry] gets the clicks of. */
class LoadStateItemBinder(
    private val owner: LifecycleOwner,
    private val onRetry: View.OnClickListener
) : ItemViewBinder<LoadStateItem, LoadStateItemBinder.Holder>() {

    class Holder(val root: ViewGroup) : RecyclerView.ViewHolder(root) {
        val progress = ProgressBar(root.context)
        val text = TextView(root.context).apply { gravity = Gravity.CENTER }

        init {
            root.addView(progress)
            root.addView(text)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(android.widget.FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: Holder, item: LoadStateItem) {
        // Only two states show anything: loading shows the spinner and error shows the text, while
        // STATE_END (2) hides both and leaves an empty row.
        holder.progress.visibility = if (item.state == LoadStateItem.STATE_LOADING) View.VISIBLE else View.GONE
        holder.text.visibility = if (item.state == LoadStateItem.STATE_ERROR) View.VISIBLE else View.GONE
        holder.text.setText(android.R.string.httpErrorBadUrl)
        // A null listener on loading and end rows makes taps on them do nothing, so only an error
        // row can trigger a retry.
        holder.root.setOnClickListener(if (item.state == LoadStateItem.STATE_ERROR) onRetry else null)
    }
}
