/*
 * Shows a list of Task rows with the task's key as the name and a status indicator picked by its
 * weight. Weight 2 shows the running view, weight 3 shows the done icon, and any other weight
 * hides both.
 */
package app.landing.guide.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.landing.R
import app.landing.databinding.ScenesItemTaskBinding
import app.model.pair.Task
import app.ui.binding.base.BaseBindingAdapter

class TaskAdapter : BaseBindingAdapter<Task>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflate = inflater.inflate(R.layout.scenes_item_task, parent, false)
        return TaskViewHolder(inflate)
    }

    inner class TaskViewHolder(itemView: View) : BindingViewHolder<Any, ScenesItemTaskBinding>(itemView) {

        override fun bindData(data: Any) {
            data as Task
            val binding = mBinding

            binding.tvTaskName.text = data.key
            // Every branch sets both views because recycled holders keep the visibility left by
            // the previous item.
            when (data.weight) {
                2 -> {
                    binding.ivTaskDone.visibility = View.GONE
                    binding.vTaskRunning.visibility = View.VISIBLE
                }
                3 -> {
                    binding.ivTaskDone.visibility = View.VISIBLE
                    binding.vTaskRunning.visibility = View.GONE
                }
                else -> {
                    binding.ivTaskDone.visibility = View.GONE
                    binding.vTaskRunning.visibility = View.GONE
                }
            }
        }
    }
}
