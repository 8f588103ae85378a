/*
 * Binds TaskItem rows in a MultiType list. onCreateViewHolder inflates the row and builds a
 * TaskViewHolder that looks up the name text, state icon and progress bar once. On each bind, the
 * title is set and the item's state picks which of the icon or progress bar is visible. Because
 * state is a plain mutable field, a row's look changes only when the list rebinds it.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ad.ui.cache.FeedIds
import ad.ui.cache.LayoutIds
import app.data.page.dao.TaskItem
import com.drakeet.multitype.ItemViewBinder

class TaskAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return TaskViewHolder(inflater.inflate(LayoutIds.nf_item_scenes_task, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // These casts fail with ClassCastException for any holder or item this binder did not
        // create or expect.
        with(holder as TaskViewHolder) {
            with(item as TaskItem) {
                nameText.text = title
                // State 3 shows the state icon; every other state shows the progress bar.
                when (state) {
                    // A new TaskItem has state 1, so it lands in else and shows the progress bar,
                    // the same as state 2. Each branch sets both views because a recycled holder
                    // keeps the previous row's visibility.
                    2 -> {
                        stateIcon.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                    }

                    3 -> {
                        stateIcon.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                    }

                    else -> {
                        stateIcon.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    inner class TaskViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val nameText: TextView = itemView.findViewById(FeedIds.task_name_tv)
        val stateIcon: ImageView = itemView.findViewById(FeedIds.task_state_iv)
        val progressBar: ProgressBar = itemView.findViewById(FeedIds.task_state_pb)
    }
}
